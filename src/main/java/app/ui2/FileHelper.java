package app.ui2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;

/**
 * Files picked for upload: their names, and the app's own directory they are copied into.
 */
public final class FileHelper {

    private static final String UPLOAD_DIRECTORY = "uploads";

    private FileHelper() {
    }

    /**
     * The name the provider reports for the content, or the last segment of its path.
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name;
    }

    /**
     * The app's directory for documents to upload, made when missing.
     */
    public static File getStorageDirectory(Context context) {
        File directory = new File(context.getFilesDir(), UPLOAD_DIRECTORY);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * A new empty file of the name in the directory, replacing one there.
     */
    public static File createFile(String fileName, File directory) throws IOException {
        File file = new File(directory, fileName);
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }
}
