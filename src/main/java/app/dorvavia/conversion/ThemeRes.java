package app.dorvavia.conversion;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class ThemeRes {
    public static final int MfeDorvaviaTheme_DBS = R.style.MfeDorvaviaTheme_DBS;
    public static final int MfeDorvaviaTheme_posb = R.style.MfeDorvaviaTheme_posb;
}
