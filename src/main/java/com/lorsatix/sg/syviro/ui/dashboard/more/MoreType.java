package com.lorsatix.sg.syviro.ui.dashboard.more;

/**
 * Which page the More screen opens, passed to it under the "type" extra.
 */
public enum MoreType {
    OVERSEAS_VISA_TRANSFER_LIMIT,
    UPDATE_CONTACT_DETAILS,
    UPDATE_MAILING_ADDRESS,
    CREDIT_BALANCE_REFUND_INITIATE,
    CHANGE_USER_ID_PIN
}
