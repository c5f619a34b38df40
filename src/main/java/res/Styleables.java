/*
 * Exposes two attribute arrays, LoaderButton and CustomSwitch, with the index of each attribute in
 * its array, all read from the app's generated R.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * Styleable arrays and their attribute indexes. Resource ids of the app, each taken from its generated R.
 */
public final class Styleables {
    public static final int[] LoaderButton = R.styleable.LoaderButton;
    public static final int LoaderButton_enabled = R.styleable.LoaderButton_enabled;
    public static final int LoaderButton_loading = R.styleable.LoaderButton_loading;
    public static final int LoaderButton_lottieResId = R.styleable.LoaderButton_lottieResId;
    public static final int LoaderButton_text = R.styleable.LoaderButton_text;
    /**
     * An index is a position within its own array only. CustomSwitch_ indexes must be used with a
     * TypedArray obtained from CustomSwitch, not from LoaderButton, or they read the wrong
     * attribute.
     */
    public static final int[] CustomSwitch = R.styleable.CustomSwitch;
    public static final int CustomSwitch_checkedThumbColor = R.styleable.CustomSwitch_checkedThumbColor;
    public static final int CustomSwitch_checkedTrackColor = R.styleable.CustomSwitch_checkedTrackColor;
    public static final int CustomSwitch_uncheckedThumbColor = R.styleable.CustomSwitch_uncheckedThumbColor;
    public static final int CustomSwitch_uncheckedTrackColor = R.styleable.CustomSwitch_uncheckedTrackColor;
}
