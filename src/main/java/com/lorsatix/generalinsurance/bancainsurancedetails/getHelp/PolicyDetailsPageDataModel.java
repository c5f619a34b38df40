/*
 * Holds the help links and contact details that the policy pages show, filled by Gson from the
 * keys in the SerializedName annotations. It parcels itself as a single JSON string and rebuilds
 * from it with Gson. Because of this, the annotated fields are the whole parcel format, and a
 * field added with a SerializedName travels without any parcel code. Any section or field absent
 * from the JSON stays null.
 */
package com.lorsatix.generalinsurance.bancainsurancedetails.getHelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.generalinsurance.model.policy.OnlineProductsFAQURLs;

import java.util.List;

/**
 * The content of the policy pages: the bank's help links and the insurer's contact details. It
 * travels in intents as its JSON.
 */
public class PolicyDetailsPageDataModel implements Parcelable {

    /**
     * The JSON key is fixed by the annotation, so the Java field can be renamed freely, but the
     * key cannot.
     */
    @SerializedName("DBSDetails")
    private BankDetails bankDetails;

    @SerializedName("ManuLifeDetails")
    private InsurerDetails insurerDetails;

    /**
     * Null when the bank section is absent from the JSON.
     */
    public BankDetails getDBSDetails() {
        return bankDetails;
    }

    /**
     * Null when the insurer section is absent from the JSON.
     */
    public InsurerDetails getManuLifeDetails() {
        return insurerDetails;
    }

    /** The bank's help pages: glossary, FAQ of advisory products, FAQs of online products. */
    public static class BankDetails {

        @SerializedName("viewGlossaryURL")
        private String viewGlossaryURL;

        @SerializedName("viewFAQAdvisoryProductsURL")
        private String viewFAQAdvisoryProductsURL;

        /**
         * One entry per group of online products; null, not empty, when the key is absent.
         */
        @SerializedName("onlineProductsFAQURLs")
        private List<OnlineProductsFAQURLs> onlineProductsFAQURLs;

        public String getViewGlossaryURL() {
            return viewGlossaryURL;
        }

        public String getViewFAQAdvisoryProductsURL() {
            return viewFAQAdvisoryProductsURL;
        }

        public List<OnlineProductsFAQURLs> getOnlineProductsFAQURLs() {
            return onlineProductsFAQURLs;
        }
    }

    /** The insurer's side: where a policy is amended and how the insurer is reached. */
    public static class InsurerDetails {

        @SerializedName("amendPolicyDetailsURL")
        private String amendPolicyDetailsURL;

        @SerializedName("contactNumber")
        private String contactNumber;

        /**
         * The key's spelling must match the JSON exactly; a corrected spelling would leave this
         * field null.
         */
        @SerializedName("contactNumberLable")
        private String contactNumberLable;

        @SerializedName("emailAddress")
        private String emailAddress;

        @SerializedName("emailAddressLable")
        private String emailAddressLable;

        @SerializedName("footerText")
        private String footerText;

        /** "true" when the contact block is shown. */
        @SerializedName("toggelContactDetailsFlag")
        private String toggelContactDetailsFlag;

        public String getAmendPolicyDetailsURL() {
            return amendPolicyDetailsURL;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getContactNumberLable() {
            return contactNumberLable;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getEmailAddressLable() {
            return emailAddressLable;
        }

        public String getFooterText() {
            return footerText;
        }

        public String getToggelContactDetailsFlag() {
            return toggelContactDetailsFlag;
        }
    }

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole model as one JSON string; flags are ignored. createFromParcel reads
        // back exactly this one string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PolicyDetailsPageDataModel> CREATOR = new Creator<PolicyDetailsPageDataModel>() {
        @Override
        public PolicyDetailsPageDataModel createFromParcel(Parcel source) {
            // A null string in the parcel gives a null model rather than an empty one.
            return new Gson().fromJson(source.readString(), PolicyDetailsPageDataModel.class);
        }

        @Override
        public PolicyDetailsPageDataModel[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays.
            return new PolicyDetailsPageDataModel[size];
        }
    };
}
