package files;

import java.util.Locale;

/**
 * A file's size as people read it: bytes, KB or MB (1024 each), with one decimal above bytes.
 */
public final class FileSizeFormatter {

    private FileSizeFormatter() {
    }

    /**
     * Saves a page's file (its base64 content) in the app's downloads folder under its name and
     * type: true once written, false when the content can't be read or written. Only the name's
     * last segment is used, so the file stays in that folder.
     */
    public static boolean saveToDownloads(android.content.Context context, String base64, String fileName, boolean isText) {
        return downloadFile(context, base64, fileName, isText ? "txt" : "pdf");
    }

    public static boolean downloadFile(android.content.Context context, String base64, String fileName, String fileType) {
        if (context == null || fileName == null) {
            return false;
        }
        java.io.File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        String name = new java.io.File(fileType == null || fileName.endsWith("." + fileType) ? fileName : fileName + "." + fileType).getName();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir == null ? context.getFilesDir() : dir, name))) {
            out.write(android.util.Base64.decode(base64, android.util.Base64.DEFAULT));
            return true;
        } catch (java.io.IOException | IllegalArgumentException e) {
            return false;
        }
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    /** The file a picked document's address names (its path), to read its size. */
    public static java.io.File getFile(android.content.Context context, android.net.Uri uri) {
        return new java.io.File(String.valueOf(uri.getPath()));
    }
}
