package resources;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the dormant account activation's screens, each taken from the app's generated R.
 */
public final class OipIds {
    public static final int button_1 = R.id.button_1;
    public static final int button_2 = R.id.button_2;
    public static final int image_close = R.id.image_close;
    public static final int image_result = R.id.image_result;
    public static final int portfolio_name = R.id.portfolio_name;
    public static final int portfolio_number = R.id.portfolio_number;
    public static final int transaction_id = R.id.transaction_id;
    public static final int tv_completion_result = R.id.tv_completion_result;
    public static final int tv_completion_result_subtitle = R.id.tv_completion_result_subtitle;

    private OipIds() {
    }
}
