package com.lorsatix.android.solvaza.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.android.solvaza.components.models.DetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of detail rows (label over value), one per {@link DetailItem}, as the review and
 * completion screens show an order or a placement.
 */
public class DBSDetailView extends LinearLayout {

    private final List<DetailItem> items = new ArrayList<>();

    public DBSDetailView(Context context) {
        this(context, null);
    }

    public DBSDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the rows shown with one row for each item, in order.
     */
    public void setData(List<? extends DetailItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        refresh();
    }

    /**
     * Builds the rows again from the items last set.
     */
    public void refresh() {
        removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (DetailItem item : items) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(VERTICAL);
            row.setPadding(0, padding, 0, padding);
            row.addView(createText(item.getLabel()));
            row.addView(createText(item.getValue()));
            if (item.getViewType() == DetailItem.ViewType.SINGLE_WITH_THIRD_ROW && !TextUtils.isEmpty(item.getThirdRow())) {
                row.addView(createText(item.getThirdRow()));
            }
            addView(row);
        }
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        return textView;
    }
}
