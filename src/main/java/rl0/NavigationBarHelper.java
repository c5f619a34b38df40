package rl0;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;

/**
 * Builds the detail views of the PayNow screens.
 */
public final class NavigationBarHelper {

    private NavigationBarHelper() {
    }

    /**
     * A vertical list with one bold title and its body text per item, in order; null items and
     * a null array give an empty list.
     */
    public static LinearLayout buildDetailsView(Context context, PurposeTitleBodyModel[] items) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        if (items == null) {
            return container;
        }
        for (PurposeTitleBodyModel item : items) {
            if (item == null) {
                continue;
            }
            TextView title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(item.getTitle());
            container.addView(title);
            TextView body = new TextView(context);
            body.setText(item.getBody());
            container.addView(body);
        }
        return container;
    }
}
