package app.stories.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {
	public SQLiteDatabase database;
	public DatabaseHelper helper;
    public Context context;

	/**
	 * Opens a writable database at once. The helper has already copied the bundled file if none
	 * existed.
	 */
	public DatabaseManager(Context ctx) {
        context = ctx;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
	}
}
