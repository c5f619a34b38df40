package keyboardres;

import com.lorsatix.sg.syviro.R;

/**
 * Styleable attribute sets and their indices, each taken from the app's generated R.
 */
public final class StyleableRes {
    public static final int[] TouchTip = R.styleable.TouchTip;
    public static final int TouchTip_capsLockStatus = R.styleable.TouchTip_capsLockStatus;
    public static final int TouchTip_tipBackground = R.styleable.TouchTip_tipBackground;
    public static final int TouchTip_tipTextColor = R.styleable.TouchTip_tipTextColor;
    public static final int TouchTip_tipTextSize = R.styleable.TouchTip_tipTextSize;
}
