/*
 * A Gson model of the policy passed in by the host, of which only the basic product details are
 * mapped. It parcels itself as one JSON string and rebuilds from that string, so the
 * SerializedName keys are the whole parcel format. Sections absent from the JSON stay null.
 */
package com.lorsatix.generalinsurance.model.policy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The policy the insurance screens show, as the host passes it in; it travels in intents as its
 * JSON.
 */
public class MfePolicyDetails implements Parcelable {

    /**
     * Null when the JSON has no "basicPolicyDetails" key; callers must check before reading the
     * type or code.
     */
    @SerializedName("basicPolicyDetails")
    private BasicPolicyDetails basicPolicyDetails;

    public BasicPolicyDetails getBasicPolicyDetails() {
        return basicPolicyDetails;
    }

    /** The policy's product: its type ("online" or "offline") and code. */
    public static class BasicPolicyDetails {

        /**
         * Kept as text; callers compare it themselves.
         */
        @SerializedName("productType")
        private String productType;

        @SerializedName("productCode")
        private String productCode;

        public String getProductType() {
            return productType;
        }

        public String getProductCode() {
            return productCode;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string holds the whole object; flags are ignored.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<MfePolicyDetails> CREATOR = new Creator<MfePolicyDetails>() {
        @Override
        public MfePolicyDetails createFromParcel(Parcel source) {
            // A null string gives a null model.
            return new Gson().fromJson(source.readString(), MfePolicyDetails.class);
        }

        @Override
        public MfePolicyDetails[] newArray(int size) {
            return new MfePolicyDetails[size];
        }
    };
}
