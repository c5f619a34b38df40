package com.lorsatix.estatementenrolment.models;

/**
 * The address a deposit account's printed statements are sent to.
 */
public class DepositAccountAddressDetailsResponse {

    private Address address;

    public Address getAddress() {
        return address;
    }

    /** The address, its type (mailing, residential) and its lines. */
    public static class Address {
        private String addressType;
        private String addressLine1;
        private String addressLine2;
        private String postalCode;

        public String getAddressType() {
            return addressType;
        }

        /** The address as it is shown: its lines and postal code, one under the other. */
        @Override
        public String toString() {
            StringBuilder text = new StringBuilder();
            for (String line : new String[] {addressLine1, addressLine2, postalCode}) {
                if (line != null && !line.isEmpty()) {
                    text.append(text.length() == 0 ? "" : "\n").append(line);
                }
            }
            return text.toString();
        }
    }
}
