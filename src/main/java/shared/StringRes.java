/*
 * Gives the UPI and wealth trade screens their string ids under names in this class. Each constant
 * equals the matching R.string id, so callers can refer to them here.
 */
package shared;

import com.lorsatix.sg.syviro.R;

/**
 * String ids of the UPI and wealth trade screens, each taken from the generated R.
 */
public final class StringRes {
    /**
     * These are resource ids, not text: pass them to getString or setText(int) to get the words.
     */
    public static final int prompt_pay_submitted = R.string.prompt_pay_submitted;
    public static final int paynow_upi_pending = R.string.paynow_upi_pending;
    public static final int paynow_upi_unsuccessful = R.string.paynow_upi_unsuccessful;
    public static final int upi_exchange_rate = R.string.upi_exchange_rate;
    public static final int prompt_pay_sgd_value = R.string.prompt_pay_sgd_value;
    public static final int prompt_pay_to = R.string.prompt_pay_to;
    public static final int prompt_pay_from = R.string.prompt_pay_from;
    public static final int purpose_of_transfer = R.string.purpose_of_transfer;
    public static final int reference_tv = R.string.reference_tv;
    public static final int upi_share_message = R.string.upi_share_message;
    public static final int prompt_pay_share_message_header = R.string.prompt_pay_share_message_header;
    public static final int ok_en = R.string.ok_en;
}
