package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the app, each taken from its generated R.
 */
public final class AppLayouts {
    public static final int pay_bills_review_item = R.layout.pay_bills_review_item;
}
