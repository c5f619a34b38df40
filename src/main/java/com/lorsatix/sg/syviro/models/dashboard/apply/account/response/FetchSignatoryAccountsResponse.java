/*
 * Lists the accounts the customer signs for, each paired with a three-line address object. Both
 * nested types are plain holders with getters only. The list is returned as held, with no
 * empty-list default.
 */
package com.lorsatix.sg.syviro.models.dashboard.apply.account.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The accounts the customer signs for, each with its mailing address.
 */
public class FetchSignatoryAccountsResponse extends BaseResponse {

    private List<SignatoryAccount> signatoryAccounts;

    public List<SignatoryAccount> getSignatoryAccounts() {
        return signatoryAccounts;
    }

    /**
     * getAddressDetails returns the nested object as held, so a caller should allow for null
     * before reading its lines.
     */
    public static class SignatoryAccount {
        private AddressDetails addressDetails;
        private String accountNumberDisplay;
        private String accountName;
        private String addressTypeIndicator;
        private String productCode;

        public AddressDetails getAddressDetails() {
            return addressDetails;
        }

        public String getAccountNumberDisplay() {
            return accountNumberDisplay;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAddressTypeIndicator() {
            return addressTypeIndicator;
        }

        public String getProductCode() {
            return productCode;
        }
    }

    /**
     * Holds up to three address lines, each returned as held with no joining or trimming.
     */
    public static class AddressDetails {
        private String address1;
        private String address2;
        private String address3;

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getAddress3() {
            return address3;
        }
    }
}
