package com.caldefen.android;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the copy of a V-Guard file bundled in the app's assets in place of the one in the app's
 * files (written to a temporary file first, then renamed), and tells the listener.
 */
final class DownloadTask {
    private final Context context;
    private final UpdateListener listener;

    DownloadTask(Context context, UpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    void execute(String fileName) {
        File target = new File(context.getFilesDir(), fileName);
        File temp = new File(context.getFilesDir(), fileName + ".tmp");
        try (InputStream in = context.getAssets().open(fileName); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            temp.delete();
            notifyListener(fileName, false);
            return;
        }
        notifyListener(fileName, temp.renameTo(target));
    }

    private void notifyListener(String fileName, boolean updated) {
        if (listener != null) {
            listener.onUpdateComplete(fileName, updated);
        }
    }
}
