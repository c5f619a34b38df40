/*
 * Names the policy form's maturity value, premium, policy term, payment frequency and payment term
 * fields outside the generated R, each constant holding that field's id.
 */
package ps;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the app, each taken from its generated R.
 */
public final class ViewIds {
    /**
     * Each field has an input id, a text id for its error and a border id; the maturity value and
     * the payment term also name an enclosing layout, and the maturity value's text id has no
     * "error" in its name.
     */
    public static final int maturityvaluelayout = R.id.maturityvaluelayout;
    public static final int edt_maturity_value = R.id.edt_maturity_value;
    public static final int text_maturity_value = R.id.text_maturity_value;
    public static final int bordermaturity_value = R.id.bordermaturity_value;
    public static final int edt_payment_freq = R.id.edt_payment_freq;
    public static final int text_paymentfreq_error = R.id.text_paymentfreq_error;
    public static final int borderpaymentfreq = R.id.borderpaymentfreq;
    public static final int edt_premium_amt = R.id.edt_premium_amt;
    public static final int text_premium_amt_error = R.id.text_premium_amt_error;
    public static final int borderepremium_amt = R.id.borderepremium_amt;
    public static final int edt_policy_term = R.id.edt_policy_term;
    public static final int text_policyterm_error = R.id.text_policyterm_error;
    public static final int borderpolicy_term = R.id.borderpolicy_term;
    public static final int paymenttermlayout = R.id.paymenttermlayout;
    public static final int edt_payment_term = R.id.edt_payment_term;
    public static final int text_paymentterm_error = R.id.text_paymentterm_error;
    public static final int borderpaymentterm = R.id.borderpaymentterm;
}
