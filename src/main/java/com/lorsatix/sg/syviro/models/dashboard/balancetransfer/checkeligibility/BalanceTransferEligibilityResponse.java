/*
 * Carries the eligibility reply as seven lists (PelveTia details, limits and offers, credit card
 * details, limits and offers, and retail deposit accounts), named for JSON by Gson's
 * SerializedName and passed between Android components as a Parcelable. Each getter routes its
 * field through orEmpty, so callers get an empty list instead of null. writeToParcel and the
 * Parcel constructor handle the lists in the same order, and each element type supplies its own
 * CREATOR.
 */
package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The balance transfer eligibility check: the cash line and credit card accounts the customer can
 * transfer from, their limits and offers, and the deposit accounts the money can be paid into.
 * Lists missing from the reply are read as empty.
 */
public class BalanceTransferEligibilityResponse extends BaseResponse implements Parcelable {

    @SerializedName("pelveTiaCardDetails")
    private List<PelveTiaCardDetail> pelveTiaCardDetails;

    @SerializedName("pelveTiaCardLimits")
    private List<PelveTiaCardLimit> pelveTiaCardLimits;

    @SerializedName("pelveTiaOffer")
    private List<PelveTiaOffer> pelveTiaOffer;

    @SerializedName("creditCardDetails")
    private List<CreditCardDetail> creditCardDetails;

    @SerializedName("creditCardLimits")
    private List<CreditCardLimit> creditCardLimits;

    @SerializedName("creditCardOffer")
    private List<CreditCardOffer> creditCardOffer;

    @SerializedName("retailAccountDetails")
    private List<RetailAccountDetail> retailAccountDetails;

    public BalanceTransferEligibilityResponse() {
    }

    /**
     * Reads the lists in exactly the order writeToParcel writes them; swapping two lines would
     * decode one list with another type's CREATOR. A list written as null comes back null.
     */
    protected BalanceTransferEligibilityResponse(Parcel in) {
        pelveTiaCardDetails = in.createTypedArrayList(PelveTiaCardDetail.CREATOR);
        pelveTiaCardLimits = in.createTypedArrayList(PelveTiaCardLimit.CREATOR);
        pelveTiaOffer = in.createTypedArrayList(PelveTiaOffer.CREATOR);
        creditCardDetails = in.createTypedArrayList(CreditCardDetail.CREATOR);
        creditCardLimits = in.createTypedArrayList(CreditCardLimit.CREATOR);
        creditCardOffer = in.createTypedArrayList(CreditCardOffer.CREATOR);
        retailAccountDetails = in.createTypedArrayList(RetailAccountDetail.CREATOR);
    }

    public static final Creator<BalanceTransferEligibilityResponse> CREATOR = new Creator<BalanceTransferEligibilityResponse>() {
        @Override
        public BalanceTransferEligibilityResponse createFromParcel(Parcel in) {
            return new BalanceTransferEligibilityResponse(in);
        }

        @Override
        public BalanceTransferEligibilityResponse[] newArray(int size) {
            return new BalanceTransferEligibilityResponse[size];
        }
    };

    /**
     * Returns a fresh empty ArrayList for null, so items added to it are lost, while a non-null
     * list is returned as stored and changes to it show in this response.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public List<PelveTiaCardDetail> getPelveTiaCardDetails() {
        return orEmpty(pelveTiaCardDetails);
    }

    public List<PelveTiaCardLimit> getPelveTiaCardLimits() {
        return orEmpty(pelveTiaCardLimits);
    }

    public List<PelveTiaOffer> getPelveTiaOffer() {
        return orEmpty(pelveTiaOffer);
    }

    public List<CreditCardDetail> getCreditCardDetails() {
        return orEmpty(creditCardDetails);
    }

    public List<CreditCardLimit> getCreditCardLimits() {
        return orEmpty(creditCardLimits);
    }

    public List<CreditCardOffer> getCreditCardOffer() {
        return orEmpty(creditCardOffer);
    }

    public List<RetailAccountDetail> getRetailAccountDetails() {
        return orEmpty(retailAccountDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so an absent list survives the round trip and the getters still give an empty one.
        dest.writeTypedList(pelveTiaCardDetails);
        dest.writeTypedList(pelveTiaCardLimits);
        dest.writeTypedList(pelveTiaOffer);
        dest.writeTypedList(creditCardDetails);
        dest.writeTypedList(creditCardLimits);
        dest.writeTypedList(creditCardOffer);
        dest.writeTypedList(retailAccountDetails);
    }
}
