package mb;

import com.lorsatix.sg.syviro.R;

/**
 * Styleable arrays and their attribute indexes, each taken from the app's generated R.
 */
public final class Styleable {
    public static final int[] DBSMultiColorTextView = R.styleable.DBSMultiColorTextView;
    public static final int DBSMultiColorTextView_dbs_mTextHighlightTextRanges = R.styleable.DBSMultiColorTextView_dbs_mTextHighlightTextRanges;
    public static final int DBSMultiColorTextView_dbs_textColor = R.styleable.DBSMultiColorTextView_dbs_textColor;
    public static final int DBSMultiColorTextView_dbs_textHighlightedColor = R.styleable.DBSMultiColorTextView_dbs_textHighlightedColor;
}
