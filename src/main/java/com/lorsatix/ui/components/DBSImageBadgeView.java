package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's badge image: an icon shown beside insight and nudge texts.
 */
public class DBSImageBadgeView extends AppCompatImageView {

    public DBSImageBadgeView(Context context) {
        super(context);
    }

    public DBSImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSImageBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
