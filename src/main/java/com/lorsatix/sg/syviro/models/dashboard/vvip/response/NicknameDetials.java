/*
 * Holds one account's nickname entry, which Gson parses from the JSON keys named in
 * @SerializedName and which travels between Android components as a Parcelable. writeToParcel
 * writes the nine strings in a fixed order, and the Parcel constructor reads them back in that
 * same order; CREATOR hands that constructor to the framework. The two sequences must stay in
 * step. Only accountType can be changed after construction; every other field is filled by Gson or
 * by unparcelling.
 */
package com.lorsatix.sg.syviro.models.dashboard.vvip.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One account or card with its nickname. Parcelable, so that the list travels to the account
 * settings screen in an intent.
 */
public class NicknameDetials implements Parcelable {

    @SerializedName("accountName")
    private String accountName;

    @SerializedName("formattedAccNumber")
    private String formattedAccNumber;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("accNumber")
    private String accNumber;

    /**
     * Kept as text rather than a boolean, so callers compare the string themselves.
     */
    @SerializedName("isMyAccount")
    private String isMyAccount;

    @SerializedName("prodCode")
    private String prodCode;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("prodType")
    private String prodType;

    @SerializedName("globalAccountID")
    private String globalAccountID;

    public NicknameDetials() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A new field must go in at
     * the same position in both methods, or every later field reads its neighbour's value. A null
     * written by writeString comes back as null.
     */
    protected NicknameDetials(Parcel in) {
        accountName = in.readString();
        formattedAccNumber = in.readString();
        nickName = in.readString();
        accNumber = in.readString();
        isMyAccount = in.readString();
        prodCode = in.readString();
        accountType = in.readString();
        prodType = in.readString();
        globalAccountID = in.readString();
    }

    /**
     * The framework uses this to rebuild single instances and typed arrays when a parcel holding
     * this class is read.
     */
    public static final Creator<NicknameDetials> CREATOR = new Creator<NicknameDetials>() {
        @Override
        public NicknameDetials createFromParcel(Parcel in) {
            return new NicknameDetials(in);
        }

        @Override
        public NicknameDetials[] newArray(int size) {
            return new NicknameDetials[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(formattedAccNumber);
        dest.writeString(nickName);
        dest.writeString(accNumber);
        dest.writeString(isMyAccount);
        dest.writeString(prodCode);
        dest.writeString(accountType);
        dest.writeString(prodType);
        dest.writeString(globalAccountID);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getFormattedAccNumber() {
        return formattedAccNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public String getIsMyAccount() {
        return isMyAccount;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getProdType() {
        return prodType;
    }

    public String getGlobalAccountID() {
        return globalAccountID;
    }
}
