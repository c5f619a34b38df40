package com.caldefen.android.vtap;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

/**
 * The V-Tap diagnostics database: the device it runs on (table vtapenv) and the log lines
 * (table vtaplogs).
 */
final class BookmarkResponse extends SQLiteOpenHelper {
    private static final String NAME = "vtapdiagnostics.db";
    private static final int VERSION = 1;

    final Context context;

    BookmarkResponse(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE vtapenv (_id INTEGER PRIMARY KEY AUTOINCREMENT, device TEXT)");
        db.execSQL("CREATE TABLE vtaplogs (_id INTEGER PRIMARY KEY AUTOINCREMENT, troubleshooting_id TEXT,"
                + " osVer TEXT, sdkVer TEXT, log TEXT, timestamp TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS vtapenv");
        db.execSQL("DROP TABLE IF EXISTS vtaplogs");
        onCreate(db);
    }

    /** Records the device the app runs on, replacing the one recorded before. */
    void submitDevice() {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.delete("vtapenv", null, null);
            ContentValues values = new ContentValues();
            values.put("device", Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
            db.insert("vtapenv", null, values);
        } catch (RuntimeException e) {
            // the diagnostics database is best effort
        }
    }

    /** Drops the log lines kept so far. */
    void flush() {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.delete("vtaplogs", null, null);
        } catch (RuntimeException e) {
            // the diagnostics database is best effort
        }
    }
}
