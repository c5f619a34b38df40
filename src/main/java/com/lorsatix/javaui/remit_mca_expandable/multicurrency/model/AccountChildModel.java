/*
 * Holds one wallet of a multi-currency account in public fields with getters and setters, and lets
 * it pass between Android components as a Parcelable. The four-argument constructor leaves the
 * portfolio id null. The parcel constructor reads the emoji, currency, portfolio id, SGD balance,
 * foreign balance and selected flag in the order writeToParcel writes them. A field added to one
 * of the two must be added at the same place in the other, or later fields would be read into the
 * wrong slots.
 */
package com.lorsatix.javaui.remit_mca_expandable.multicurrency.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One currency wallet of a multi-currency account: its flag emoji, currency, portfolio id and
 * its balance in the currency and in SGD.
 */
public class AccountChildModel implements Parcelable {

    public String emoji;
    public String walletCcy;
    public String walletFormattedPortfolioId;
    /**
     * This is the wallet's balance in SGD, kept as a display string. MultiCurrencyComponent shows
     * foreignCcyBalance instead.
     */
    public String sgdEqBalance;
    public String foreignCcyBalance;
    /**
     * This goes into a parcel as one byte, 1 for true and 0 for false. Any non-zero byte reads
     * back as true.
     */
    public boolean selected;

    /**
     * This delegates with a null portfolio id, for wallets that have none.
     */
    public AccountChildModel(String emoji, String walletCcy, String sgdEqBalance, String foreignCcyBalance) {
        this(emoji, walletCcy, null, sgdEqBalance, foreignCcyBalance);
    }

    public AccountChildModel(String emoji, String walletCcy, String walletFormattedPortfolioId,
                             String sgdEqBalance, String foreignCcyBalance) {
        this.emoji = emoji;
        this.walletCcy = walletCcy;
        this.walletFormattedPortfolioId = walletFormattedPortfolioId;
        this.sgdEqBalance = sgdEqBalance;
        this.foreignCcyBalance = foreignCcyBalance;
    }

    protected AccountChildModel(Parcel in) {
        emoji = in.readString();
        walletCcy = in.readString();
        walletFormattedPortfolioId = in.readString();
        sgdEqBalance = in.readString();
        foreignCcyBalance = in.readString();
        selected = in.readByte() != 0;
    }

    public String getEmoji() {
        return emoji;
    }

    public void setEmoJi(String emoji) {
        this.emoji = emoji;
    }

    public String getWalletCcy() {
        return walletCcy;
    }

    public void setWalletCcy(String walletCcy) {
        this.walletCcy = walletCcy;
    }

    public String getWalletFormattedPortfolioId() {
        return walletFormattedPortfolioId;
    }

    public void setWalletFormattedPortfolioId(String walletFormattedPortfolioId) {
        this.walletFormattedPortfolioId = walletFormattedPortfolioId;
    }

    public String getSgdEqBalance() {
        return sgdEqBalance;
    }

    public void setSgdEqBalance(String sgdEqBalance) {
        this.sgdEqBalance = sgdEqBalance;
    }

    public String getForeignCcyBalance() {
        return foreignCcyBalance;
    }

    public void setForeignCcyBalance(String foreignCcyBalance) {
        this.foreignCcyBalance = foreignCcyBalance;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emoji);
        dest.writeString(walletCcy);
        dest.writeString(walletFormattedPortfolioId);
        dest.writeString(sgdEqBalance);
        dest.writeString(foreignCcyBalance);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This rebuilds wallets from a parcel. ResultParentAccount passes it to createTypedArrayList
     * to read its wallet list.
     */
    public static final Creator<AccountChildModel> CREATOR = new Creator<AccountChildModel>() {
        @Override
        public AccountChildModel createFromParcel(Parcel in) {
            return new AccountChildModel(in);
        }

        @Override
        public AccountChildModel[] newArray(int size) {
            return new AccountChildModel[size];
        }
    };
}
