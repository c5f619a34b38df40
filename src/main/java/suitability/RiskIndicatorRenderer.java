/*
 * Each call rebuilds the indicator's children from scratch: five equal segments 8 dp tall. The
 * first level segments get the filled colour and are marked selected, and the rest get the empty
 * colour. Every segment but the last is followed by the gap.
 */
package suitability;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws the risk indicator: five segments, the first level of them filled, each a gap (dp) apart.
 */
public final class RiskIndicatorRenderer {

    public static final int SEGMENTS = 5;

    private RiskIndicatorRenderer() {
    }

    public static void render(LinearLayout indicator, int level, float gapDp) {
        indicator.removeAllViews();
        float density = indicator.getResources().getDisplayMetrics().density;
        // A level of 0 or below fills no segments, and 5 or above fills all of them. For example,
        // level 3 fills segments 0 to 2.
        for (int i = 0; i < SEGMENTS; i++) {
            View segment = new View(indicator.getContext());
            segment.setBackgroundColor(i < level ? Color.parseColor("#E3111B") : Color.parseColor("#E0E0E0"));
            segment.setSelected(i < level);
            // Width 0 with weight 1 shares the row's width evenly among the five segments.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (8 * density), 1f);
            params.setMarginEnd(i < SEGMENTS - 1 ? (int) (gapDp * density) : 0);
            indicator.addView(segment, params);
        }
        indicator.setContentDescription(level + " of " + SEGMENTS);
    }
}
