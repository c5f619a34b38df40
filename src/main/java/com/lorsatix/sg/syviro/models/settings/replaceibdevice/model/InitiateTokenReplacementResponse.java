/*
 * Carries the server's answer for starting a secure-device replacement and passes it between
 * Android components as a Parcelable. Gson fills the fields from JSON. The Parcel constructor and
 * writeToParcel copy the BaseResponse part first, then the reason list, an optional address behind
 * a presence flag, and six kill-token strings, always in one fixed order. The nested
 * MailingAddressDisplay reads and writes its own five lines within the same parcel.
 */
package com.lorsatix.sg.syviro.models.settings.replaceibdevice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the request that starts replacing the secure device: the reasons the customer may
 * choose from, the mailing address the new device goes to, and the kill-token settings that
 * decide whether the customer is asked to stop the current token first.
 */
public class InitiateTokenReplacementResponse extends BaseResponse implements Parcelable {

    /**
     * It starts as an empty list, so Gson leaves it non-null when the key is absent, and the
     * Parcel constructor has a list for readTypedList to fill.
     */
    @SerializedName("replaceReasonList")
    private List<ReplaceReasonList> replaceReasonList = new ArrayList<>();

    @SerializedName("mailingAddressDisplay")
    private MailingAddressDisplay mailingAddressDisplay;

    /**
     * The kill-token settings stay raw strings; nothing here turns them into booleans or numbers,
     * so callers compare the text.
     */
    @SerializedName("initiateKillTokenProvisioning")
    private String initiateKillTokenProvisioning;

    @SerializedName("option3Request")
    private String option3Request;

    @SerializedName("killTokenGracePeriod")
    private String killTokenGracePeriod;

    @SerializedName("showKillTokenSkipBtn")
    private String showKillTokenSkipBtn;

    @SerializedName("showKillTokenEmailPage")
    private String showKillTokenEmailPage;

    @SerializedName("showKillTokenEmailPageDt")
    private String showKillTokenEmailPageDt;

    public InitiateTokenReplacementResponse() {
    }

    protected InitiateTokenReplacementResponse(Parcel in) {
        // This must pair with super.writeToParcel: the base fields come first, and any change in
        // order on either side shifts every field read after them.
        super(in);
        in.readTypedList(replaceReasonList, ReplaceReasonList.CREATOR);
        // A flag of 1 means five address strings follow. A 0 means none were written, so the field
        // stays null; a response without mailingAddressDisplay writes 0 and reads back with a null
        // address.
        if (in.readInt() == 1) {
            mailingAddressDisplay = new MailingAddressDisplay(in);
        }
        // These six reads mirror the six writeString calls one for one, in the same order.
        initiateKillTokenProvisioning = in.readString();
        option3Request = in.readString();
        killTokenGracePeriod = in.readString();
        showKillTokenSkipBtn = in.readString();
        showKillTokenEmailPage = in.readString();
        showKillTokenEmailPageDt = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the object from a parcel.
     */
    public static final Creator<InitiateTokenReplacementResponse> CREATOR = new Creator<InitiateTokenReplacementResponse>() {
        @Override
        public InitiateTokenReplacementResponse createFromParcel(Parcel in) {
            return new InitiateTokenReplacementResponse(in);
        }

        @Override
        public InitiateTokenReplacementResponse[] newArray(int size) {
            return new InitiateTokenReplacementResponse[size];
        }
    };

    public List<ReplaceReasonList> getReplaceReasonList() {
        return replaceReasonList;
    }

    public MailingAddressDisplay getMailingAddressDisplay() {
        return mailingAddressDisplay;
    }

    public String getInitiateKillTokenProvisioning() {
        return initiateKillTokenProvisioning;
    }

    public String getOption3Request() {
        return option3Request;
    }

    public String getKillTokenGracePeriod() {
        return killTokenGracePeriod;
    }

    public String getShowKillTokenSkipBtn() {
        return showKillTokenSkipBtn;
    }

    public String getShowKillTokenEmailPage() {
        return showKillTokenEmailPage;
    }

    public String getShowKillTokenEmailPageDt() {
        return showKillTokenEmailPageDt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(replaceReasonList);
        // The presence flag goes out before the address, so the reader knows whether address
        // strings follow.
        dest.writeInt(mailingAddressDisplay != null ? 1 : 0);
        if (mailingAddressDisplay != null) {
            mailingAddressDisplay.writeTo(dest);
        }
        dest.writeString(initiateKillTokenProvisioning);
        dest.writeString(option3Request);
        dest.writeString(killTokenGracePeriod);
        dest.writeString(showKillTokenSkipBtn);
        dest.writeString(showKillTokenEmailPage);
        dest.writeString(showKillTokenEmailPageDt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The mailing address as display lines; empty lines are left out when it is shown.
     */
    public static class MailingAddressDisplay {

        @SerializedName("displayField1")
        private String displayField1;

        @SerializedName("displayField2")
        private String displayField2;

        @SerializedName("displayField3")
        private String displayField3;

        @SerializedName("displayField4")
        private String displayField4;

        @SerializedName("displayField5")
        private String displayField5;

        /**
         * Reads the five lines in the order writeTo writes them, and runs only after the outer
         * object has read a flag of 1.
         */
        MailingAddressDisplay(Parcel in) {
            displayField1 = in.readString();
            displayField2 = in.readString();
            displayField3 = in.readString();
            displayField4 = in.readString();
            displayField5 = in.readString();
        }

        void writeTo(Parcel dest) {
            dest.writeString(displayField1);
            dest.writeString(displayField2);
            dest.writeString(displayField3);
            dest.writeString(displayField4);
            dest.writeString(displayField5);
        }

        public String getDisplayField1() {
            return displayField1;
        }

        public String getDisplayField2() {
            return displayField2;
        }

        public String getDisplayField3() {
            return displayField3;
        }

        public String getDisplayField4() {
            return displayField4;
        }

        public String getDisplayField5() {
            return displayField5;
        }

        @Override
        public String toString() {
            // Joins all five lines with ", " regardless of content; a null line appears as the
            // text null.
            return displayField1 + ", " + displayField2 + ", " + displayField3 + ", " + displayField4 + ", " + displayField5;
        }
    }
}
