package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;

/**
 * A balance transfer offer on a cash line: its code, its description, the rates (percent per annum)
 * and the processing fee rate. The same fields as CreditCardOffer.
 */
public class PelveTiaOffer extends CreditCardOffer {

    public PelveTiaOffer() {
    }

    protected PelveTiaOffer(Parcel in) {
        super(in);
    }

    public static final Creator<PelveTiaOffer> CREATOR = new Creator<PelveTiaOffer>() {
        @Override
        public PelveTiaOffer createFromParcel(Parcel in) {
            return new PelveTiaOffer(in);
        }

        @Override
        public PelveTiaOffer[] newArray(int size) {
            return new PelveTiaOffer[size];
        }
    };
}
