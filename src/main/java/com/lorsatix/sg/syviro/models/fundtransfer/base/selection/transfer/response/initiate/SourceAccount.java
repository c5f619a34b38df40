/*
 * Gson fills a source account, wallets included, from the transfer initiation response, and the
 * same Gson mapping moves it across a Parcel: writeToParcel turns the whole object into one JSON
 * string and CREATOR parses that string back. Because both directions use the @SerializedName
 * names, adding or renaming a field changes the Parcel form with no matching read or write code to
 * edit. The class relies on its implicit no-arg constructor.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A source account of the transfer initiation response, with its wallets. Parcelled as its JSON
 * form, the same form the server sends.
 */
public class SourceAccount implements Parcelable {

    @SerializedName("accountCategory")
    public String accountCategory;

    @SerializedName("accountName")
    public String accountName;

    @SerializedName("accountNumber")
    public String accountNumber;

    @SerializedName("formattedAccountNumber")
    public String formattedAccountNumber;

    @SerializedName("accountSysgenId")
    public String accountSysgenId;

    @SerializedName("sysGenId")
    public String sysGenId;

    @SerializedName("portfolioId")
    public String portfolioId;

    @SerializedName("formattedPortfolioId")
    public String formattedPortfolioId;

    @SerializedName("ccyCode")
    public String ccyCode;

    /**
     * Currencies the account holds, separated by "|".
     */
    @SerializedName("ccyList")
    public String ccyList;

    /**
     * Kept as a string flag as the server sends it; this class does not interpret it.
     */
    @SerializedName("hasDuplicateCurrencies")
    public String hasDuplicateCurrencies;

    @SerializedName("prodBrand")
    public String prodBrand;

    @SerializedName("displayField1")
    public String displayField1;

    @SerializedName("displayField3")
    public String displayField3;

    @SerializedName("prodCode")
    public String prodCode;

    @SerializedName("formattedCardNumber")
    public String formattedCardNumber;

    @SerializedName("displayField2")
    public String displayField2;

    @SerializedName("accountDescription")
    public String accountDescription;

    @SerializedName("address")
    public String address;

    /**
     * The only nested structure; its elements go through the same JSON round trip as the strings.
     */
    @SerializedName("wallets")
    public List<Wallet> wallets;

    public String getAccountCategory() {
        return accountCategory;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getFormattedAccountNumber() {
        return formattedAccountNumber;
    }

    public String getAccountSysgenId() {
        return accountSysgenId;
    }

    public String getSysGenId() {
        return sysGenId;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getFormattedPortfolioId() {
        return formattedPortfolioId;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getHasDuplicateCurrencies() {
        return hasDuplicateCurrencies;
    }

    public String getDisplayField3() {
        return displayField3;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getFormattedCardNumber() {
        return formattedCardNumber;
    }

    public String getDisplayField2() {
        return displayField2;
    }

    public String getAccountDescription() {
        return accountDescription;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson with default settings drops null fields from the JSON, so they come back null
        // after parsing; each element of wallets is written through Gson, not through any Parcel
        // code of Wallet.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SourceAccount> CREATOR = new Creator<SourceAccount>() {
        @Override
        public SourceAccount createFromParcel(Parcel in) {
            // Reads the single string written above; the returned object and its wallets list are
            // new objects built by Gson, separate from the sender's.
            return new Gson().fromJson(in.readString(), SourceAccount.class);
        }

        @Override
        public SourceAccount[] newArray(int size) {
            return new SourceAccount[size];
        }
    };
}
