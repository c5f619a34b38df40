package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;

/**
 * A cash line's available and total limit, each with its currency, from the balance transfer
 * eligibility check. The same fields as CreditCardLimit.
 */
public class PelveTiaCardLimit extends CreditCardLimit {

    public PelveTiaCardLimit() {
    }

    protected PelveTiaCardLimit(Parcel in) {
        super(in);
    }

    public static final Creator<PelveTiaCardLimit> CREATOR = new Creator<PelveTiaCardLimit>() {
        @Override
        public PelveTiaCardLimit createFromParcel(Parcel in) {
            return new PelveTiaCardLimit(in);
        }

        @Override
        public PelveTiaCardLimit[] newArray(int size) {
            return new PelveTiaCardLimit[size];
        }
    };
}
