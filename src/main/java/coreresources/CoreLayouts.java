package coreresources;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth core components.
 */
public final class CoreLayouts {
    public static final int layout_wealth_read_more = R.layout.layout_wealth_read_more;
    public static final int layout_wealth_item_read_more = R.layout.layout_wealth_item_read_more;

    private CoreLayouts() {
    }
}
