/*
 * Re-exports the app's generated R view ids as constants, so the wealth core components reach them
 * through this one class.
 */
package coreresources;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth core components.
 */
public final class CoreIds {
    public static final int read_more_items = R.id.read_more_items;
    public static final int read_less_textview = R.id.read_less_textview;
    public static final int rv_title = R.id.rv_title;
    public static final int rv_notes = R.id.rv_notes;
    public static final int tv_note_key = R.id.tv_note_key;
    public static final int tv_note_value = R.id.tv_note_value;

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private CoreIds() {
    }
}
