/*
 * Holds the address a postal-code lookup returns, which Gson fills into a nested Address whose
 * block and three lines are read through getters.
 */
package com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The address found for a postal code: its block and street lines.
 */
public class FindAddressResponse extends BaseResponse {

    /**
     * It starts as an empty Address, so getAddress is non-null when the JSON has no address key;
     * its lines are then null.
     */
    @SerializedName("address")
    private Address address = new Address();

    public Address getAddress() {
        return address;
    }

    /**
     * An address as the postal code lookup gives it.
     */
    public static class Address {

        @SerializedName("block")
        private String block;

        @SerializedName("address1")
        private String address1;

        @SerializedName("address2")
        private String address2;

        @SerializedName("address3")
        private String address3;

        public String getBlock() {
            return block;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getAddress3() {
            return address3;
        }

        @Override
        public String toString() {
            // Joins the block and lines with single spaces; a missing line shows as null.
            return block + " " + address1 + " " + address2 + " " + address3;
        }
    }

    @Override
    public String toString() {
        return "FindAddressResponse{" + address + "}";
    }
}
