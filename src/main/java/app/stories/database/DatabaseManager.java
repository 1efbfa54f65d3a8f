/*
 * Opens the app's SQLite database once, at construction, through DatabaseHelper and keeps the
 * writable handle for callers.
 */
package app.stories.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {
	public SQLiteDatabase database;
	public DatabaseHelper openHelper;
    public Context context;

	public DatabaseManager(Context ctx) {
        context = ctx;
		openHelper = new DatabaseHelper(context);
		database = openHelper.getWritableDatabase();
	}
}
