/*
 * Finds a tooltip's title, description, button text and up and down arrows by id in an inflated
 * view and keeps them together with that view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of layout_item_tooltips.
 */
public final class ItemTooltipsBinding {

    /**
     * The class does not implement ViewBinding, so the root is exposed as this public field
     * instead of through getRoot().
     */
    public final View root;
    public final TextView title;
    public final TextView description;
    public final TextView button;
    public final ImageView arrowUp;
    public final ImageView arrowDown;

    private ItemTooltipsBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        button = root.findViewById(R.id.button);
        arrowUp = root.findViewById(R.id.arrow_up);
        arrowDown = root.findViewById(R.id.arrow_down);
    }

    public static ItemTooltipsBinding bind(View view) {
        return new ItemTooltipsBinding(view);
    }
}
