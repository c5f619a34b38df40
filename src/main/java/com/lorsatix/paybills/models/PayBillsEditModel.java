/*
 * Wraps a PayBillsModel so it can travel in a Bundle. writeToParcel stores the model as a single
 * Gson JSON string, and CREATOR parses that string into a new model. The object read back is a
 * separate copy, and it carries only what Gson serializes.
 */
package com.lorsatix.paybills.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.paybills.ui.billers.PayBillsModel;
import com.google.gson.Gson;

/**
 * The bill whose payment is edited ("selected_biller"), handed to the edit screen as its JSON.
 */
public class PayBillsEditModel implements Parcelable {

    private final PayBillsModel payBillsModel;

    public PayBillsEditModel(PayBillsModel payBillsModel) {
        this.payBillsModel = payBillsModel;
    }

    public PayBillsModel getPayBillsModel() {
        return payBillsModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(payBillsModel));
    }

    public static final Creator<PayBillsEditModel> CREATOR = new Creator<PayBillsEditModel>() {
        @Override
        public PayBillsEditModel createFromParcel(Parcel in) {
            // The read must mirror the write: one string, parsed as PayBillsModel.
            return new PayBillsEditModel(new Gson().fromJson(in.readString(), PayBillsModel.class));
        }

        @Override
        public PayBillsEditModel[] newArray(int size) {
            return new PayBillsEditModel[size];
        }
    };
}
