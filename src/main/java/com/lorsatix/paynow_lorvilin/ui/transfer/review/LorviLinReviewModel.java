package com.lorsatix.paynow_lorvilin.ui.transfer.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.paynow_lorvilin.ui.transfer.input.LorviLinAccount;
import com.google.gson.Gson;

/**
 * The LorviLin transfer as the review screen shows and submits it: the account paid from, the
 * recipient, the amounts (received, debited, the service fee), the exchange rate and the comment.
 * It is handed to the success screen as its JSON.
 */
public class LorviLinReviewModel implements Parcelable {

    private LorviLinAccount sourceAccount;
    private String destinationAccountName;
    private String destinationAccountNumber;
    private String destinationAmount;
    private String debitAmount;
    private String serviceFee;
    private String exchangeRate;
    private String comment;

    public LorviLinAccount getSourceAccount() {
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

    public String getServiceFee() {
        return serviceFee;
    }

    public String getExchangeRate() {
        return exchangeRate;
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
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<LorviLinReviewModel> CREATOR = new Creator<LorviLinReviewModel>() {
        @Override
        public LorviLinReviewModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), LorviLinReviewModel.class);
        }

        @Override
        public LorviLinReviewModel[] newArray(int size) {
            return new LorviLinReviewModel[size];
        }
    };
}
