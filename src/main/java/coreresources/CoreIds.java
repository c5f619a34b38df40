package coreresources;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth core components.
 */
public final class CoreIds {
    public static final int read_more_items = R.id.read_more_items;
    public static final int read_less_textview = R.id.read_less_textview;

    private CoreIds() {
    }
}
