/*
 * Exposes the DBSButton attribute array and the index of each of its attributes, all read from the
 * app's generated R.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * Styleable arrays and their attribute indexes. Resource ids of the app, each taken from its generated R.
 */
public final class Styleable {
    /**
     * This field holds the same array reference as R.styleable.DBSButton, not a copy. It is passed
     * to obtainStyledAttributes, and each index constant below reads one value from the TypedArray
     * that call returns.
     */
    public static final int[] DBSButton = R.styleable.DBSButton;
    public static final int DBSButton_android_background = R.styleable.DBSButton_android_background;
    public static final int DBSButton_android_textColor = R.styleable.DBSButton_android_textColor;
    public static final int DBSButton_dbs_border = R.styleable.DBSButton_dbs_border;
    public static final int DBSButton_dbs_borderColor = R.styleable.DBSButton_dbs_borderColor;
    public static final int DBSButton_dbs_cornerRadius = R.styleable.DBSButton_dbs_cornerRadius;
    public static final int DBSButton_dbs_disabledColor = R.styleable.DBSButton_dbs_disabledColor;
    public static final int DBSButton_dbs_icon = R.styleable.DBSButton_dbs_icon;
    public static final int DBSButton_dbs_iconSize = R.styleable.DBSButton_dbs_iconSize;
    public static final int DBSButton_dbs_pressedColor = R.styleable.DBSButton_dbs_pressedColor;
}
