package summary;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;

import java.util.List;

/**
 * Shows a confirmation screen's summary: one row per item, its heading (lable1) above its value
 * (lable2) and, when set, a detail line (lable3).
 */
public final class SummaryRenderer {

    private SummaryRenderer() {
    }

    /**
     * Adds the rows to parent, after what it already holds.
     */
    public static void render(Context context, LinearLayout parent, List<ApplyTypeData> items) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        for (ApplyTypeData item : items) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding * 2, padding, padding * 2, padding);
            addLine(context, row, item.getLable1());
            addLine(context, row, item.getLable2());
            addLine(context, row, item.getLable3());
            parent.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Adds the rows to parent like render(context, parent, items); with showIcons each row carries
     * its left icon (leftIconDrawable) before its text. expanded and style are the caller's list
     * state and row style, which the plain rows here do not change.
     */
    public static void render(Context context, LinearLayout parent, List<ApplyTypeData> items,
                              boolean expanded, int style, boolean showIcons) {
        int start = parent.getChildCount();
        render(context, parent, items);
        if (!showIcons) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            int icon = items.get(i).getLeftIconDrawable();
            if (icon != 0) {
                LinearLayout row = (LinearLayout) parent.getChildAt(start + i);
                android.widget.ImageView iconView = new android.widget.ImageView(context);
                iconView.setImageResource(icon);
                row.addView(iconView, 0);
            }
        }
    }

    private static void addLine(Context context, LinearLayout row, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView line = new TextView(context);
        line.setText(text);
        row.addView(line);
    }
}
