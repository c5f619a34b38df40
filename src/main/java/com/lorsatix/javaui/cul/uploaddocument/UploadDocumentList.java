package com.lorsatix.javaui.cul.uploaddocument;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The list of documents a customer attaches to an application, one row per document.
 */
public class UploadDocumentList extends LinearLayout {

    public UploadDocumentList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told of a document removed or tapped; checks a file chosen (its error code, "" to take it). */
    public interface UploadDocumentListener {
        void onDocumentRemoved(int position, UploadDocumentModel model);

        void onDocumentClicked(int position, UploadDocumentModel model);

        String validateDocument(android.net.Uri fileUri, String fileName);

        void showError(String message);
    }

    /**
     * One document row of the list.
     */
    public static class Document {
    }
}
