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

    /** The item at the toolbar's right (such as a delete icon): shown once its drawable is set. */
    private android.widget.ImageView rightItem;
    private OnItemClickListener rightListener;

    public void setRightNavigationItemDrawable(int drawableRes) {
        if (rightItem == null) {
            rightItem = new android.widget.ImageView(getContext());
            rightItem.setId(com.lorsatix.sg.syviro.R.id.toolbar_right_item);
            rightItem.setOnClickListener(v -> {
                if (rightListener != null) {
                    rightListener.onClick();
                }
            });
            addView(rightItem, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.END));
        }
        rightItem.setImageResource(drawableRes);
    }

    public void setOnRightItemClickListener(OnItemClickListener listener) {
        rightListener = listener;
    }
}
