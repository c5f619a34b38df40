package com.lorsatix.javaui.prelogin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header of a markets list: the name of the index (or pairing) the rows show.
 */
public class IndicesConverHeader extends LinearLayout {

    private final TextView indexName;

    public IndicesConverHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        indexName = new TextView(context);
        addView(indexName);
    }

    public void setIndexName(CharSequence name) {
        indexName.setText(name);
    }
}
