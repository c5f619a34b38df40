/*
 * Carries one top-up from step to step as a Parcelable. The public constructor fills everything
 * chosen before submission, and setReferenceNumber adds the reference afterwards. The Parcel form
 * keeps all six strings, so the reference survives being passed on. The getters return the fields
 * unchanged, and amounts and limits stay as text.
 */
package com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A PSEA (Post-Secondary Education Account) top-up as it goes through its steps: the amount, the
 * account it is paid from, the recipient's NRIC, the most that may be topped up and, once
 * submitted, its reference.
 */
public class PseaPojo implements Parcelable {

    public static final Creator<PseaPojo> CREATOR = new Creator<PseaPojo>() {
        @Override
        public PseaPojo createFromParcel(Parcel in) {
            return new PseaPojo(in);
        }

        @Override
        public PseaPojo[] newArray(int size) {
            return new PseaPojo[size];
        }
    };

    @SerializedName("amount")
    private String amount;

    @SerializedName("fromAccountName")
    private String fromAccountName;

    @SerializedName("formattedFromAccountNumber")
    private String formattedFromAccountNumber;

    /**
     * Gson uses "nricNumber" for the JSON key, while the Java field and its getter are named
     * nrciNumber. Renaming the field does not change the key.
     */
    @SerializedName("nricNumber")
    private String nrciNumber;

    @SerializedName("maxAmountAllowed")
    private String maxAmountAllowed;

    /**
     * Null until setReferenceNumber is called; the constructor does not take it.
     */
    @SerializedName("referenceNumber")
    private String referenceNumber;

    /** A top-up chosen on the selection step, not yet submitted (no reference). */
    public PseaPojo(String amount, String fromAccountName, String formattedFromAccountNumber, String nrciNumber,
                    String maxAmountAllowed) {
        // The constructor stores the five values as given, with no parsing or check, so amount and
        // maxAmountAllowed may be any text, e.g. "500.00" and "7000.00".
        this.amount = amount;
        this.fromAccountName = fromAccountName;
        this.formattedFromAccountNumber = formattedFromAccountNumber;
        this.nrciNumber = nrciNumber;
        this.maxAmountAllowed = maxAmountAllowed;
    }

    protected PseaPojo(Parcel in) {
        amount = in.readString();
        fromAccountName = in.readString();
        formattedFromAccountNumber = in.readString();
        nrciNumber = in.readString();
        maxAmountAllowed = in.readString();
        // referenceNumber is read last because it is written last. For a top-up not yet submitted
        // it comes back as null, since writeString writes null and readString returns null.
        referenceNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings go out in the same order the Parcel constructor reads them. A new field
        // has to be added at the same position on both sides.
        dest.writeString(amount);
        dest.writeString(fromAccountName);
        dest.writeString(formattedFromAccountNumber);
        dest.writeString(nrciNumber);
        dest.writeString(maxAmountAllowed);
        dest.writeString(referenceNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getFromAccountName() {
        return fromAccountName;
    }

    public String getFormattedFromAccountNumber() {
        return formattedFromAccountNumber;
    }

    public String getNrciNumber() {
        return nrciNumber;
    }

    public String getMaxAmountAllowed() {
        return maxAmountAllowed;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * This is the only setter, so referenceNumber is the only field that changes after
     * construction or unparcelling.
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
