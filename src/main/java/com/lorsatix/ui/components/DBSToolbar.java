package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar with a navigation item at its left, such as a back arrow or a close cross.
 */
public class DBSToolbar extends Toolbar {

    /** A tap on one of the toolbar's items. */
    public interface OnItemClickListener {
        void onClick();
    }

    public DBSToolbar(Context context) {
        super(context);
    }

    public DBSToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftNavigationItemDrawable(int drawableRes) {
        setNavigationIcon(drawableRes);
    }

    public void setOnLeftItemClickListener(OnItemClickListener listener) {
        setNavigationOnClickListener(v -> listener.onClick());
    }
}
