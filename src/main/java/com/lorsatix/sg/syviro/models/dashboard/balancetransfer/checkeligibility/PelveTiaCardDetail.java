package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;

/**
 * A cash line account the customer can transfer from: its number, type and the number as shown. The same fields as CreditCardDetail.
 */
public class PelveTiaCardDetail extends CreditCardDetail {

    public PelveTiaCardDetail() {
    }

    protected PelveTiaCardDetail(Parcel in) {
        super(in);
    }

    public static final Creator<PelveTiaCardDetail> CREATOR = new Creator<PelveTiaCardDetail>() {
        @Override
        public PelveTiaCardDetail createFromParcel(Parcel in) {
            return new PelveTiaCardDetail(in);
        }

        @Override
        public PelveTiaCardDetail[] newArray(int size) {
            return new PelveTiaCardDetail[size];
        }
    };
}
