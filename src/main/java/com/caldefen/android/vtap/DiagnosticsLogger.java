/*
 * Stores diagnostic log rows and a single device row in SQLite through the helper, running every
 * database task on one background thread, so the public methods return at once and the writes
 * happen in the order they were queued. Other classes reach it through the static instance field,
 * which they create on first use. writeLog builds a LogEntry, can encrypt its text with the
 * customer key of the guard held by AdditionalDataStore, and inserts it with the troubleshooting
 * id into vtaplogs. Exceptions from database work are dropped.
 */
package com.caldefen.android.vtap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import com.caldefen.android.vguard.VGuard;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DiagnosticsLogger {
    /**
     * Shared instance, created on first use by callers; shutdown sets it back to null.
     */
    public static DiagnosticsLogger instance;
    private final BookmarkResponse dbHelper;
    /**
     * A single worker runs one task at a time in submission order, so a flush queued after writes
     * runs after them.
     */
    private final ExecutorService executor;
    private final Context context;
    private final String osRelease = Build.VERSION.RELEASE;
    /**
     * Fixed build string written to the sdkVer column of every log row.
     */
    private final String sdkVersion = "4.10.3.4(97914d13)(97914d13)";

    public DiagnosticsLogger(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        this.dbHelper = new BookmarkResponse(context);
    }

    /**
     * Runs the helper's submitDevice on the worker, after any tasks already queued.
     */
    public final void submitDeviceTask() {
        this.executor.execute(this.dbHelper::submitDevice);
    }

    /**
     * Requires instance to be set, since the first line dereferences it. shutdownNow discards
     * queued tasks, so log writes not yet run are lost.
     */
    public static void shutdown() {
        BookmarkResponse bookmarkResponse = instance.dbHelper;
        if (bookmarkResponse != null) {
            bookmarkResponse.close();
        }
        ExecutorService executorService = instance.executor;
        if (executorService != null) {
            executorService.shutdownNow();
        }
        instance = null;
    }

    // Inserts the device row only when the environment table is still empty.
    private void insertDevice(String device) {
        Cursor rawQuery = null;
        // Any failure, such as a missing table, is dropped and no row is written.
        try {
            try (SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase()) {
                // COUNT(*) always yields one row, so moveToFirst succeeds. Because the task runs
                // only on the worker, two queued inserts run in turn: the first sees 0 and
                // inserts, the second sees 1 and skips.
                rawQuery = writableDatabase.rawQuery("SELECT COUNT(*) FROM vtapenv", null);
                rawQuery.moveToFirst();
                if (rawQuery.getInt(0) == 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("device", device);
                    writableDatabase.insert("vtapenv", null, contentValues);
                }
            }
        } catch (Exception unused) {
        } finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
    }

    public final void insertDeviceAsync(String device) {
        this.executor.execute(() -> {
            this.insertDevice(device);
        });
    }

    public final void writeLogAsync(String message, boolean encrypt) {
        this.executor.execute(() -> {
            this.writeLog(message, encrypt);
        });
    }

    private void writeLog(String message, boolean encrypt) {
        // The timestamp is taken when the task runs on the worker, not when writeLogAsync was
        // called.
        LogEntry logEntry = new LogEntry(this.osRelease, this.sdkVersion, message, ByteUtils.currentTimestamp());
        try {
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            try {
                String logText = logEntry.log;
                // When encryption is asked for but there is no guard, or it returns null, logText
                // ends up null and the row is stored with an empty log column.
                if (encrypt) {
                    String encryptedLog = null;
                    VGuard guard = AdditionalDataStore.getInstance(this.dbHelper.context).guard;
                    if (guard != null && logText != null) {
                        byte[] encryptUsingCustomerKey = guard.encryptUsingCustomerKey(logText.getBytes());
                        if (encryptUsingCustomerKey != null) {
                            // Flag 0 is Base64.DEFAULT, which adds line breaks; trim strips only
                            // the trailing one.
                            encryptedLog = Base64.encodeToString(encryptUsingCustomerKey, 0).trim();
                        }
                    }
                    logText = encryptedLog;
                }
                VGuard guard2 = AdditionalDataStore.getInstance(this.dbHelper.context).guard;
                // The row gets a null troubleshooting id when no guard is set.
                String troubleshootingId = guard2 != null ? guard2.getTroubleshootingId() : null;
                ContentValues contentValues = new ContentValues();
                contentValues.put("troubleshooting_id", troubleshootingId);
                contentValues.put("osVer", logEntry.osVer);
                contentValues.put("sdkVer", logEntry.sdkVer);
                contentValues.put("log", logText);
                contentValues.put("timestamp", logEntry.timestamp);
                writableDatabase.insert("vtaplogs", null, contentValues);
            } catch (Throwable th) {
                if (writableDatabase != null) {
                    try {
                        writableDatabase.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            writableDatabase.close();
        } catch (Exception unused) {
        }
    }

    /**
     * Queues the helper's flush behind every write already submitted.
     */
    public final void flushAsync() {
        this.executor.execute(this.dbHelper::flush);
    }
}
