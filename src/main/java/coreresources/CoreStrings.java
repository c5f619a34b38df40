/*
 * Re-exports the app's generated R string ids as constants for the wealth core components; the
 * class cannot be instantiated.
 */
package coreresources;

import com.lorsatix.sg.syviro.R;

/**
 * Texts of the wealth core components.
 */
public final class CoreStrings {
    public static final int showmore_heading = R.string.showmore_heading;
    public static final int hideless_heading = R.string.hideless_heading;
    /**
     * The show and hide length texts come in pairs, one pair per language (en and zh), each with
     * its own resource.
     */
    public static final int readmore_show_length_en = R.string.readmore_show_length_en;
    public static final int readmore_hide_length_en = R.string.readmore_hide_length_en;
    public static final int readmore_show_length_zh = R.string.readmore_show_length_zh;
    public static final int readmore_hide_length_zh = R.string.readmore_hide_length_zh;

    private CoreStrings() {
    }
}
