/*
 * Builds the payee account of a transfer through its four setters and sends it across a Parcel,
 * where CREATOR and the Parcel constructor read back what writeToParcel wrote.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payee account a transfer pays into: its name, billing organisation code, product brand,
 * and whether its icon is shown.
 */
public class PayeeAccount implements Parcelable {

    public static final Creator<PayeeAccount> CREATOR = new Creator<PayeeAccount>() {
        @Override
        public PayeeAccount createFromParcel(Parcel in) {
            return new PayeeAccount(in);
        }

        @Override
        public PayeeAccount[] newArray(int size) {
            return new PayeeAccount[size];
        }
    };

    /**
     * The fields are private with no getters, so their values leave this object only through
     * writeToParcel.
     */
    private String accountName;
    private String billOrgCode;
    private String prodBrand;
    private boolean displayIcon;

    public PayeeAccount() {
    }

    protected PayeeAccount(Parcel in) {
        // Reads three strings and then the byte, in the same order as writeToParcel; both sides
        // must change together.
        accountName = in.readString();
        billOrgCode = in.readString();
        prodBrand = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        displayIcon = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(billOrgCode);
        dest.writeString(prodBrand);
        dest.writeByte((byte) (displayIcon ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBillOrgCode(String billOrgCode) {
        this.billOrgCode = billOrgCode;
    }

    public void setProdBrand(String prodBrand) {
        this.prodBrand = prodBrand;
    }

    public void setDisplayIcon(boolean displayIcon) {
        this.displayIcon = displayIcon;
    }
}
