package xd;

import com.lorsatix.sg.syviro.R;

/**
 * Raw resource ids of the exchange-currency screens, each taken from the app's generated R.
 */
public final class RawIds {
    public static final int fxtutorial1 = R.raw.fxtutorial1;
    public static final int fxtutorial2 = R.raw.fxtutorial2;
    public static final int fxtutorial3 = R.raw.fxtutorial3;
}
