/*
 * Builds one horizontal row per InformationItem in code. Each row has a title, a right-aligned
 * value with an optional currency prefix, and an optional trailing icon. setData and
 * setOnParentRowClickListener work in either order, because both end in bindParentRow, which
 * attaches the click to whichever view is first at that moment.
 */
package com.lorsatix.javaui.accountlist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.lorsatix.javaui.model.InformationItem;

import java.util.List;

/**
 * A list of title and value rows, one per {@link InformationItem}. The first row is the parent
 * row: when a listener is set, tapping it calls the listener.
 */
public class DBSInformationView extends LinearLayout {

    private OnParentRowClickListener onParentRowClickListener;

    public DBSInformationView(Context context) {
        this(context, null);
    }

    public DBSInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the rows shown with one row for each item, in order.
     */
    public void setData(List<? extends InformationItem> items) {
        // Old rows are dropped first, so a null or empty list leaves the view empty.
        removeAllViews();
        if (items != null) {
            for (InformationItem item : items) {
                addView(createRow(item));
            }
        }
        // Rows are rebuilt on each call, so the listener must be attached again to the new first
        // row.
        bindParentRow();
    }

    public void setOnParentRowClickListener(OnParentRowClickListener listener) {
        this.onParentRowClickListener = listener;
        bindParentRow();
    }

    private void bindParentRow() {
        // Does nothing until both a first row and a listener exist.
        if (getChildCount() > 0 && onParentRowClickListener != null) {
            getChildAt(0).setOnClickListener(v -> onParentRowClickListener.onParentRowClick());
        }
    }

    private LinearLayout createRow(InformationItem item) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView titleView = new TextView(context);
        // Width 0 with weight 1 lets the title take the space the value and icon leave.
        titleView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // A style of zero means none, and the default text appearance stays.
        if (item.getTitleStyle() != 0) {
            TextViewCompat.setTextAppearance(titleView, item.getTitleStyle());
        }
        titleView.setText(item.getTitle());
        // A null or empty title hides the title view.
        titleView.setVisibility(TextUtils.isEmpty(item.getTitle()) ? GONE : VISIBLE);
        row.addView(titleView);

        TextView valueView = new TextView(context);
        // With no title, the value takes the freed width, and its END gravity keeps the text at
        // the right edge.
        valueView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, TextUtils.isEmpty(item.getTitle()) ? 1f : 0f));
        valueView.setGravity(Gravity.END);
        if (item.getValueStyle() != 0) {
            TextViewCompat.setTextAppearance(valueView, item.getValueStyle());
        }
        // The currency, when given, precedes the value: "SGD 1,000.00".
        String value = item.getValue() == null ? "" : item.getValue();
        valueView.setText(TextUtils.isEmpty(item.getCurrency()) ? value : item.getCurrency() + " " + value);
        // A zero value icon puts no drawable before the value.
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getValueIcon(), 0, 0, 0);
        // Hidden only when the value is null and there is no currency. For example, currency SGD
        // with a null value shows "SGD ", and an empty value with no currency stays visible but
        // blank.
        valueView.setVisibility(item.getValue() == null && TextUtils.isEmpty(item.getCurrency()) ? GONE : VISIBLE);
        row.addView(valueView);

        // The icon view is added only for a non-zero resource, so rows can differ in child count.
        if (item.getIcon() != 0) {
            ImageView iconView = new ImageView(context);
            iconView.setImageResource(item.getIcon());
            row.addView(iconView);
        }
        return row;
    }

    /**
     * Called when the first row of the view is tapped.
     */
    public interface OnParentRowClickListener {
        void onParentRowClick();
    }
}
