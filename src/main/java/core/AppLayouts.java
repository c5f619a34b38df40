package core;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the pay-bills screens, each taken from the generated R.
 */
public final class AppLayouts {
    public static final int activity_pay_bill_one_go = R.layout.activity_pay_bill_one_go;
    public static final int fragment_bill_edit_payment = R.layout.fragment_bill_edit_payment;
    public static final int fragment_pay_bills = R.layout.fragment_pay_bills;
    public static final int pay_bills_bill_row = R.layout.pay_bills_bill_row;
    public static final int fragment_pay_bills_review = R.layout.fragment_pay_bills_review;
}
