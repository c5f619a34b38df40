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

    private static void addLine(Context context, LinearLayout row, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView line = new TextView(context);
        line.setText(text);
        row.addView(line);
    }
}
