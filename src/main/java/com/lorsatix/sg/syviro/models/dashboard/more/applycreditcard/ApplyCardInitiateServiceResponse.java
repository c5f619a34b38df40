package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply that starts a credit card application: the application's entries (proof of income,
 * salary crediting account), the card its Pelvetia credit line comes with and the lifestyle offers
 * it may take.
 */
public class ApplyCardInitiateServiceResponse extends BaseResponse implements Parcelable {

    /** The card the Pelvetia credit line comes with, as the offer step shows it. */
    public static class ProductOfferDetails {
        @SerializedName("cardName")
        private String cardName;

        @SerializedName("cardImageUrl")
        private String cardImageUrl;

        @SerializedName("urlPweb")
        private String urlPweb;

        public String getCardName() {
            return cardName;
        }

        public String getCardImageUrl() {
            return cardImageUrl;
        }

        public String getUrlPweb() {
            return urlPweb;
        }
    }

    /** The application's transaction: the product offered with it. */
    public static class TransactionDetails {
        @SerializedName("productOfferDetails")
        private ProductOfferDetails productOfferDetails;

        public ProductOfferDetails getProductOfferDetails() {
            return productOfferDetails;
        }
    }

    @SerializedName("initiateCreditCardResponse")
    private List<InitiateCreditCardResponse> initiateCreditCardResponse;

    @SerializedName("transactionDetails")
    private TransactionDetails transactionDetails;

    /** The lifestyle offers the application may take; null when it may take none. */
    @SerializedName("lifestyleOfferList")
    public List<LifestyleOffer> lifestyleOfferList;

    /** The cards the applicant may apply for. */
    @SerializedName("cardDetails")
    public List<CardDetails> cardDetails;

    public ApplyCardInitiateServiceResponse() {
    }

    protected ApplyCardInitiateServiceResponse(Parcel in) {
        super(in);
        initiateCreditCardResponse = new Gson().fromJson(in.readString(),
                new TypeToken<List<InitiateCreditCardResponse>>() {
                }.getType());
        transactionDetails = new Gson().fromJson(in.readString(), TransactionDetails.class);
        lifestyleOfferList = new Gson().fromJson(in.readString(), new TypeToken<List<LifestyleOffer>>() {
        }.getType());
        cardDetails = new Gson().fromJson(in.readString(), new TypeToken<List<CardDetails>>() {
        }.getType());
    }

    public static final Creator<ApplyCardInitiateServiceResponse> CREATOR = new Creator<ApplyCardInitiateServiceResponse>() {
        @Override
        public ApplyCardInitiateServiceResponse createFromParcel(Parcel in) {
            return new ApplyCardInitiateServiceResponse(in);
        }

        @Override
        public ApplyCardInitiateServiceResponse[] newArray(int size) {
            return new ApplyCardInitiateServiceResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(new Gson().toJson(initiateCreditCardResponse));
        dest.writeString(new Gson().toJson(transactionDetails));
        dest.writeString(new Gson().toJson(lifestyleOfferList));
        dest.writeString(new Gson().toJson(cardDetails));
    }

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    /** Never null: an application without entries lists none. */
    public List<InitiateCreditCardResponse> getInitiateCreditCardResponse() {
        if (initiateCreditCardResponse == null) {
            initiateCreditCardResponse = new ArrayList<>();
        }
        return initiateCreditCardResponse;
    }
}
