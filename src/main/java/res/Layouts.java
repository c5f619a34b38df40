package res;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts. Resource ids of the app, each taken from its generated R.
 */
public final class Layouts {
    public static final int activity_investment_view = R.layout.activity_investment_view;
    public static final int btn_tag = R.layout.btn_tag;

    private Layouts() {
    }
}
