/*
 * Holds the reply to picking a product for a new account: a transaction block with an id and a
 * list of source accounts, and a customer block with an email address. Both blocks have only
 * getters, so each value is whatever the reply filled in, or null.
 */
package com.lorsatix.sg.syviro.models.dashboard.apply.account.response;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;

import java.util.List;

/**
 * The answer to choosing a product category: the application's transaction, the accounts that may
 * fund the new account and the customer's contact details.
 */
public class SelectProductAccountOpeningResponse extends BaseResponse {

    private TransactionDetails transactionDetails;
    private CustomerDetails customerDetails;

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public static class TransactionDetails {
        private String transactionId;
        private List<SourceAccount> sourceAccounts;

        public String getTransactionId() {
            return transactionId;
        }

        /**
         * Returns the stored list itself rather than a copy, and null when the reply has no such
         * list, unlike the eligibility response, which swaps in an empty list.
         */
        public List<SourceAccount> getSourceAccounts() {
            return sourceAccounts;
        }
    }

    public static class CustomerDetails {
        private String emailAddress;

        public String getEmailAddress() {
            return emailAddress;
        }
    }
}
