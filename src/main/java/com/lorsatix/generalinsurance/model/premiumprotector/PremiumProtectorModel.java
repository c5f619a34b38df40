package com.lorsatix.generalinsurance.model.premiumprotector;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The premium protector plan being bought; the purchase screen receives it as the
 * "PREMIER_PURCHASE_MODEL" extra.
 */
public class PremiumProtectorModel implements Parcelable {

    public static final Parcelable.Creator<PremiumProtectorModel> CREATOR = new Parcelable.Creator<PremiumProtectorModel>() {
        @Override
        public PremiumProtectorModel createFromParcel(Parcel source) {
            return new PremiumProtectorModel();
        }

        @Override
        public PremiumProtectorModel[] newArray(int size) {
            return new PremiumProtectorModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
