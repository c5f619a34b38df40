package com.lorsatix.paynow_upi.ui.transfer.input;

/**
 * Response of the UPI proxy recipient verification: the payee's name, in full and masked, and the
 * account the UPI id stands for.
 */
public class UPIProxyRecipientResponse {

    /** The account a UPI id stands for. */
    public static class UnderlyingAccount {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }

    private String payeeName;
    private String maskedPayeeName;
    private UnderlyingAccount nowUPIUnderlyingAccount;

    public String getPayeeName() {
        return payeeName;
    }

    public String getMaskedPayeeName() {
        return maskedPayeeName;
    }

    public UnderlyingAccount getNowUPIUnderlyingAccount() {
        return nowUPIUnderlyingAccount;
    }
}
