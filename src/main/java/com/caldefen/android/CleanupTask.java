package com.caldefen.android;

import android.content.Context;

import java.io.File;

/**
 * Used when a V-Guard file is already current: removes the temporary copy an interrupted
 * {@link DownloadTask} may have left, and tells the listener nothing was replaced.
 */
final class CleanupTask {
    private final Context context;
    private final UpdateListener listener;

    CleanupTask(Context context, UpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    void execute(String fileName) {
        File temp = new File(context.getFilesDir(), fileName + ".tmp");
        if (temp.exists()) {
            temp.delete();
        }
        if (listener != null) {
            listener.onUpdateComplete(fileName, false);
        }
    }
}
