package res;

import com.lorsatix.sg.syviro.R;

/**
 * Attributes of the wealth text views (IWTextView, IWButton).
 */
public final class StyleableRes {
    public static final int[] IWTextView = R.styleable.IWTextView;
    public static final int IWTextView_solvaza_font = R.styleable.IWTextView_solvaza_font;
    public static final int IWTextView_textStyle = R.styleable.IWTextView_textStyle;

    private StyleableRes() {
    }
}
