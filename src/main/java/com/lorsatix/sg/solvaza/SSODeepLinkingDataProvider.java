package com.lorsatix.sg.solvaza;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

public class SSODeepLinkingDataProvider extends ContentProvider {
    public DatabaseHelper dbHelper;
    /**
     * Match code 1 covers both the collection path and any single segment below it.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    static {
        uriMatcher.addURI("com.lorsatix.sg.dbsmbanking.dataprovider", "data", 1);
        uriMatcher.addURI("com.lorsatix.sg.dbsmbanking.dataprovider", "data/*", 1);
    }

    /**
     * SQLiteDatabase.insert returns the new row id or -1 on failure; a positive id gives the URI
     * with that id appended, for example data plus id 5 becomes data/5, while -1 throws
     * SQLException.
     */
    public final Uri getInsertedUri(Uri uri, long id) {
        if (id > 0) {
            Uri withAppendedId = ContentUris.withAppendedId(uri, id);
            notifyUriChanged(uri);
            return withAppendedId;
        }
        throw new SQLException("Prob with insertion into Uri " + uri);
    }

    public final void notifyUriChanged(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        // Every matching URI deletes all rows, since selection and selectionArgs are not passed
        // on; data/x clears the same rows as data, and other URIs delete nothing and return 0.
        int count = uriMatcher.match(uri) == 1 ? writableDatabase.delete("content", null, null) : 0;
        if (count > 0) {
            notifyUriChanged(uri);
        }
        return count;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Both matched paths report the same directory MIME type; any other URI throws.
        if (uriMatcher.match(uri) == 1) {
            return "vnd.android.cursor.dir/data";
        }
        throw new IllegalArgumentException("UnSupported URI " + uri);
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        if (uriMatcher.match(uri) == 1) {
            // Observers are notified of the collection URI inside getInsertedUri and of the new
            // row's URI here.
            Uri inserted = getInsertedUri(uri, writableDatabase.insert("content", null, contentValues));
            notifyUriChanged(inserted);
            return inserted;
        }
        throw new IllegalArgumentException("Unsupported URI for insertion :" + uri);
    }

    @Override
    public boolean onCreate() {
        // Returning true marks the provider as loaded; SQLiteOpenHelper opens or creates the
        // database file only on the first getWritableDatabase or getReadableDatabase call.
        this.dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        // ContentProvider's default turns the Bundle arguments back into a selection and sort
        // order and calls the five-argument query below.
        return super.query(uri, projection, queryArgs, cancellationSignal);
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("content");
        // Only projection is applied; the URI, selection, arguments and sort order are ignored, so
        // each query returns all rows, for example PROJECTION_TRANSIT_ID yields just the TRANSITID
        // column.
        Cursor query = queryBuilder.query(readableDatabase, projection, null, null, null, null, null);
        // The cursor watches CONTENT_URI and its descendants, so changes notified for data or for
        // an inserted row's data/id URI both reach it.
        query.setNotificationUri(getContext().getContentResolver(), DataContract.CONTENT_URI);
        return query;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Always reports zero rows changed and leaves the database untouched.
        return 0;
    }

    public static class DataContract {
        public static final Uri CONTENT_URI = Uri.parse("content://com.lorsatix.sg.dbsmbanking.dataprovider/data");
        public static final String[] PROJECTION_TRANSIT_ID = {"TRANSITID"};
        public static final String[] PROJECTION_ALL = {"TRANSITID", "APPSRC"};

    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // Opens the database file DigiSGSSO at schema version 1; onUpgrade runs only when the
            // version passed here is raised.
            super(context, "DigiSGSSO", null, 1);
        }

        @Override 
        public void onCreate(SQLiteDatabase db) {
            // Both columns are NOT NULL, so inserting values without either one makes insert
            // return -1, which getInsertedUri turns into SQLException.
            db.execSQL(" CREATE TABLE content ( TRANSITID TEXT NOT NULL, APPSRC  TEXT NOT NULL);");
        }

        @Override 
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
