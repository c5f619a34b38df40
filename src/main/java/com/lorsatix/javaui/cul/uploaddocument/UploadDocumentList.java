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

    /**
     * One document row of the list.
     */
    public static class Document {
    }
}
