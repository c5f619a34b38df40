/*
 * Re-exports the app's generated R layout ids as constants for the wealth core components.
 */
package coreresources;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth core components.
 */
public final class CoreLayouts {
    public static final int layout_wealth_read_more = R.layout.layout_wealth_read_more;
    public static final int layout_wealth_item_read_more = R.layout.layout_wealth_item_read_more;
    public static final int layout_notes_view = R.layout.layout_notes_view;
    public static final int layout_note_item = R.layout.layout_note_item;

    /**
     * The private constructor keeps this class from being instantiated.
     */
    private CoreLayouts() {
    }
}
