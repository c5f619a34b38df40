package insurance.api;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class Ids {
    public static final int header2 = R.id.header2;
    public static final int toolbar_type_14 = R.id.toolbar_type_14;
    public static final int text = R.id.text;
    public static final int back_btn = R.id.back_btn;
    public static final int webView1 = R.id.webView1;
    public static final int framelayout = R.id.framelayout;
}
