package com.lorsatix.sg.syviro.models.dashboard.apply.account.response;

/**
 * The result of an account opening carried in a 2FA elevation: its status, the host's transaction
 * id and the new account's number.
 */
public class AccountOpenResponseDetail {

    private String statusCode;
    private String statusMsg;
    private String hostTransactionId;
    private TransactionDetails transactionDetails;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    public static class TransactionDetails {
        private String newFormattedAccNumber;

        public String getNewFormattedAccNumber() {
            return newFormattedAccNumber;
        }
    }
}
