/*
 * Static helpers that take an upload-document entry along with its URI, URL or name; the class is
 * final and keeps no state.
 */
package app.uploaddocument;

import android.net.Uri;

import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentList;

/**
 * Provides helper APIs to work with Upload Document widget
 */
public final class UploadDocumentUtils {

    public static String resolveDocumentUri(UploadDocumentList.Document newDocument,
                                            Uri uri, String url) {
        return "";
    }

    public static void attachDocumentName(UploadDocumentList.Document newDocument, String param) {
    }
}
