/*
 * Holds the declarations block of a response as Gson fills it, and flattens it into a Parcel so
 * screens can pass it on. The flag travels as one byte, the customer type as a string, and both
 * lists as typed lists that each element's own CREATOR rebuilds. The Parcel constructor must read
 * these four values in the same order writeToParcel writes them, or every later value is read from
 * the wrong place.
 */
package com.lorsatix.sg.solvaza.models.oet.activation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's trading declarations (agreements signed for the markets they trade).
 */
public class DeclarationDetails implements Parcelable {
    @SerializedName("isAICustomer")
    private boolean isAICustomer;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("tradingEligibility")
    private List<TradingEligibility> tradingEligibility;

    @SerializedName("agreements")
    private List<Agreements> agreements;

    public DeclarationDetails() {
    }

    protected DeclarationDetails(Parcel in) {
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isAICustomer = in.readByte() != 0;
        customerType = in.readString();
        // createTypedArrayList gives null when a null list was written, so a missing list stays
        // null after the round trip rather than becoming empty.
        tradingEligibility = in.createTypedArrayList(TradingEligibility.CREATOR);
        agreements = in.createTypedArrayList(Agreements.CREATOR);
    }

    /** Whether the customer is an accredited investor. */
    public boolean isAICustomer() {
        return isAICustomer;
    }

    public String getCustomerType() {
        return customerType;
    }

    public List<TradingEligibility> getTradingEligibility() {
        return tradingEligibility;
    }

    public void setTradingEligibility(List<TradingEligibility> tradingEligibility) {
        this.tradingEligibility = tradingEligibility;
    }

    public List<Agreements> getAgreements() {
        return agreements;
    }

    public void setAgreements(List<Agreements> agreements) {
        this.agreements = agreements;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as 1 for true and 0 for false, to match the != 0 test when it is read back.
        dest.writeByte((byte) (isAICustomer ? 1 : 0));
        dest.writeString(customerType);
        dest.writeTypedList(tradingEligibility);
        dest.writeTypedList(agreements);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeclarationDetails> CREATOR = new Creator<DeclarationDetails>() {
        @Override
        public DeclarationDetails createFromParcel(Parcel in) {
            return new DeclarationDetails(in);
        }

        @Override
        public DeclarationDetails[] newArray(int size) {
            return new DeclarationDetails[size];
        }
    };

    /** "true" when the customer is an accredited investor, as the trading screens send it. */
    public void setAICustomer(String isAICustomer) {
        // Boolean.parseBoolean ignores case, so "TRUE" gives true, while null, "yes" or "1" all
        // give false.
        this.isAICustomer = Boolean.parseBoolean(isAICustomer);
    }
}
