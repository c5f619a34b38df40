package com.lorsatix.sg.syviro.ui.elrinix.paynow.util;

/**
 * Enums of the PayNow screens.
 */
public final class PayNowEnumConstants {

    private PayNowEnumConstants() {
    }

    /**
     * Which proxy the PayNow add-payee screen opens for, passed as "addpayeeactiontype".
     */
    public enum AddPayeeOpenAction {
        OPEN_MNO,
        OPEN_NRIC,
        OPEN_UEN
    }

    /**
     * Which page a transfer's rows are built for.
     */
    public enum PreviewCompletionPageSeparator {
        PREVIEW
    }
}
