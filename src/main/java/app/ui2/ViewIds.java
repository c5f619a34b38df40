package app.ui2;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class ViewIds {
    public static final int imageId = R.id.imageId;
    public static final int text_label1 = R.id.text_label1;
    public static final int subtext_label1 = R.id.subtext_label1;
    public static final int text_label2 = R.id.text_label2;
    public static final int img_tick = R.id.img_tick;
    public static final int line_divider1 = R.id.line_divider1;
    public static final int line_divider2 = R.id.line_divider2;
}
