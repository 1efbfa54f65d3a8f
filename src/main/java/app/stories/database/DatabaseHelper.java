package app.stories.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Shared by all instances and set by the constructor. copyDatabase reads it, so a helper must
	 * be constructed before any copy.
	 */
	public static String databasePath = "";
    public static final String DATABASE = "english_stories_db.db";
	public static final int DATABASE_VERSION = 1;


	public DatabaseHelper(Context ctx) {
        super(ctx, DATABASE, null, DATABASE_VERSION);
        // API 17 and later take the data directory from ApplicationInfo. Older versions build the
        // path from the package name.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            databasePath = ctx.getApplicationInfo().dataDir + "/databases/";
        }
        else
        {
            databasePath = "/data/data/" + ctx.getPackageName() + "/databases/";
        }

		File dbFile = new File(databasePath + DATABASE);
		boolean dbExist = dbFile.exists();

		// The asset is copied only when no file exists yet, so an existing database file is never
		// replaced.
		if (!dbExist) {
			// By calling this method and empty database will be created into
			// the default system path
			// of your application so we are going to be able to overwrite that
			// database with our database.
            this.getReadableDatabase();
			// The helper's connection is closed before the file is overwritten.
			this.close();
			try {
				copyDatabase(ctx);
				Log.e("DataBaseHelper", "createDatabase database created");
			} catch (Exception mIOException) {
				Log.e("mIOException", mIOException.toString());
			}
		}
	}

    /**
     * Creates nothing, because tables and rows come from the asset file that the constructor
     * copies.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

	/**
	 * copy origin database to application database folder
	 *
	 * @throws java.io.IOException
	 */
	public final void copyDatabase(Context context) throws IOException {
		// Open your local db as the input stream
		InputStream mInput = context.getAssets().open("databases/" + DATABASE);
		// Path to the just created empty db
		String outFileName = databasePath + DATABASE;
		// Open the empty db as the output stream
		OutputStream mOutput = new FileOutputStream(outFileName);
		// transfer bytes from the input file to the output file
		byte[] mBuffer = new byte[1024];
		int mLength;
		// read returns -1 at end of stream, which ends the loop. Each chunk is at most 1024 bytes.
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}
		// Close the streams
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}
    @Override
    public synchronized void close() {
        super.close();
    }

}
