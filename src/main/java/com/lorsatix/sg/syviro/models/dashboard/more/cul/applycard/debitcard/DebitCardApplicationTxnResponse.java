package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard;

import android.os.Parcel;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.response.PelvetiaApplicationTxnResponse;

/**
 * The reply to a debit card application's details: the application's reference, which its review
 * step shows (the same reply as a Pelvetia application's, under the debit card flow's name).
 */
public class DebitCardApplicationTxnResponse extends PelvetiaApplicationTxnResponse {

    public DebitCardApplicationTxnResponse() {
    }

    protected DebitCardApplicationTxnResponse(Parcel in) {
        super(in);
    }

    public static final Creator<DebitCardApplicationTxnResponse> CREATOR = new Creator<DebitCardApplicationTxnResponse>() {
        @Override
        public DebitCardApplicationTxnResponse createFromParcel(Parcel in) {
            return new DebitCardApplicationTxnResponse(in);
        }

        @Override
        public DebitCardApplicationTxnResponse[] newArray(int size) {
            return new DebitCardApplicationTxnResponse[size];
        }
    };
}
