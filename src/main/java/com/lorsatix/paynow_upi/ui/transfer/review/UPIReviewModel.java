/*
 * Holds one UPI transfer's details, set once through the constructor, and carries them between
 * screens as a Parcelable. Parcelling goes through Gson. writeToParcel writes the whole object as
 * a single JSON string, and CREATOR reads that string back into a new instance, so the two must
 * stay in step.
 */
package com.lorsatix.paynow_upi.ui.transfer.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.paynow_upi.ui.transfer.input.UPIAccount;
import com.google.gson.Gson;

/**
 * The UPI transfer as the review screen shows and submits it: the account paid from, the
 * recipient and UPI id, the amounts (received, debited, the service fee), the exchange rate and
 * the purpose. It is handed to the success screen as its JSON.
 */
public class UPIReviewModel implements Parcelable {

    /**
     * Gson serialises sourceAccount as a nested JSON object built from its fields, not through
     * UPIAccount's own Parcelable code.
     */
    private UPIAccount sourceAccount;
    private String destinationAccountName;
    private String destinationAccountNumber;
    private String destinationAmount;
    private String debitAmount;
    private String exchangeRate;
    private String serviceFee;
    private String comment;
    private String rate;
    private String rfqPricingId;
    private String remainingLimit;
    private String authorisedLimit;
    private String recipientNickname;

    public UPIReviewModel(UPIAccount sourceAccount, String destinationAccountName, String destinationAccountNumber,
                          String destinationAmount, String debitAmount, String exchangeRate, String serviceFee,
                          String comment, String rate, String rfqPricingId, String remainingLimit,
                          String authorisedLimit, String recipientNickname) {
        this.sourceAccount = sourceAccount;
        this.destinationAccountName = destinationAccountName;
        this.destinationAccountNumber = destinationAccountNumber;
        this.destinationAmount = destinationAmount;
        this.debitAmount = debitAmount;
        this.exchangeRate = exchangeRate;
        this.serviceFee = serviceFee;
        this.comment = comment;
        this.rate = rate;
        this.rfqPricingId = rfqPricingId;
        this.remainingLimit = remainingLimit;
        this.authorisedLimit = authorisedLimit;
        this.recipientNickname = recipientNickname;
    }

    public UPIAccount getSourceAccount() {
        return sourceAccount;
    }

    public String getDestinationAccountName() {
        return destinationAccountName;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public String getDestinationAmount() {
        return destinationAmount;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reflects over every non-transient field, including those without getters, so a
        // field added to the class crosses the parcel with no further code. Null fields are left
        // out of the JSON and come back null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<UPIReviewModel> CREATOR = new Creator<UPIReviewModel>() {
        @Override
        public UPIReviewModel createFromParcel(Parcel in) {
            // The parcel holds exactly one string, so this single readString matches the single
            // writeString above. Gson fills the fields from the JSON by reflection rather than
            // through the constructor.
            return new Gson().fromJson(in.readString(), UPIReviewModel.class);
        }

        @Override
        public UPIReviewModel[] newArray(int size) {
            return new UPIReviewModel[size];
        }
    };
}
