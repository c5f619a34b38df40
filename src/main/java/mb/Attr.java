package mb;

import com.lorsatix.sg.syviro.R;

/**
 * Attribute ids of the app, each taken from its generated R.
 */
public final class Attr {
    public static final int dbs_themeMultiColorTextStyle = R.attr.dbs_themeMultiColorTextStyle;
    public static final int dbs_themePrimaryTextColor = R.attr.dbs_themePrimaryTextColor;
    public static final int dbs_themeTertiaryTextColor = R.attr.dbs_themeTertiaryTextColor;
}
