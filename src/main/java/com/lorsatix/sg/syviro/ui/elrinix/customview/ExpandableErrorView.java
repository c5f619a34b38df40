package com.lorsatix.sg.syviro.ui.elrinix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import components.DBSExpandableCardV2;

/**
 * The details card of a pending or failed transfer: a header that expands or collapses it on
 * each tap, and a container for the details. The listener is told of each new state and fills
 * or empties the container (getContainer, setContainer).
 */
public class ExpandableErrorView extends LinearLayout {

    private final TextView header;
    private final FrameLayout container;
    private boolean expanded;
    private DBSExpandableCardV2.ToggleListener toggleListener;

    public ExpandableErrorView(Context context) {
        this(context, null);
    }

    public ExpandableErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        header.setOnClickListener(v -> toggle());
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderText(String text) {
        header.setText(text);
    }

    public FrameLayout getContainer() {
        return container;
    }

    /**
     * Shows the view as the card's details, in place of the earlier ones.
     */
    public void setContainer(View content) {
        container.removeAllViews();
        if (content != null) {
            ViewGroup parent = (ViewGroup) content.getParent();
            if (parent != null) {
                parent.removeView(content);
            }
            container.addView(content);
        }
    }

    public void setToggleListener(DBSExpandableCardV2.ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    private void toggle() {
        expanded = !expanded;
        if (toggleListener != null) {
            toggleListener.onToggle(expanded);
        }
    }
}
