/*
 * Parcelable holding the five text fields of a premium protector plan. writeToParcel writes them
 * in a fixed order and the CREATOR reads them back in that same order. Any field that is added
 * must be added at the same position on both sides, or every value after it shifts into the wrong
 * field.
 */
package com.lorsatix.generalinsurance.model.premiumprotector;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The premium protector plan being bought; the purchase screen receives it as the
 * "PREMIER_PURCHASE_MODEL" extra: its code and name, the sum assured, the cover and the address of
 * its product summary (a PDF).
 */
public class PremiumProtectorModel implements Parcelable {

    private String productCode;
    private String productName;
    private String sumAssured;
    private String coverDescription;
    private String productSummaryUrl;

    public static final Parcelable.Creator<PremiumProtectorModel> CREATOR = new Parcelable.Creator<PremiumProtectorModel>() {
        @Override
        public PremiumProtectorModel createFromParcel(Parcel source) {
            // Same order as writeToParcel: code, name, sum assured, cover, summary URL.
            PremiumProtectorModel model = new PremiumProtectorModel();
            model.productCode = source.readString();
            model.productName = source.readString();
            model.sumAssured = source.readString();
            model.coverDescription = source.readString();
            model.productSummaryUrl = source.readString();
            return model;
        }

        @Override
        public PremiumProtectorModel[] newArray(int size) {
            return new PremiumProtectorModel[size];
        }
    };

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Text; the purchase screen parses it as a number.
     */
    public String getSumAssured() {
        return sumAssured;
    }

    public String getCoverDescription() {
        return coverDescription;
    }

    public String getProductSummaryUrl() {
        return productSummaryUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed; writeString writes them and readString returns null.
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeString(sumAssured);
        dest.writeString(coverDescription);
        dest.writeString(productSummaryUrl);
    }
}
