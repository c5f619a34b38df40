/*
 * Holds one payable account or card for a payment screen as an observable, parcelable model.
 * Setting the account type, either through the five-argument constructor or through
 * setAccountType, derives two display values from it: a currency visibility flag and an icon
 * resource. writeToParcel writes the fields, and the Parcel constructor that CREATOR calls reads
 * them back in the same order. The account type itself is not in the parcel, so a restored copy
 * keeps the derived icon and visibility but returns null from getAccountType.
 */
package com.lorsatix.generalinsurance.model.makepayment;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.BaseObservable;

import insurance.api.Drawables;

public class PaymentModel extends BaseObservable implements Parcelable {
    private String accountName;
    private String accountNumber;
    private String currency;
    /**
     * Selection flag; it travels through the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isPaymentSelected;
    /**
     * Drawable resource id derived from accountType by setDrawableIcon; it stays 0 until a
     * non-null type has been set.
     */
    private int drawableIcon;
    /**
     * View visibility constant derived from accountType by setCurrencyVisibility; before any
     * non-null type it holds 0, which equals View.VISIBLE.
     */
    private int currencyVisibility;
    private AccountType accountType;
    private String balance;
    private String formattedAccountNumber;
    private String displayBalance;

    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public AccountType getAccountType() {
        return accountType;
    }


    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCurrencyVisibility() {
        return currencyVisibility;
    }

    public String getDisplayBalance() {
        return displayBalance;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public String getFormattedAccountNumber() {
        return formattedAccountNumber;
    }

    public boolean isPaymentSelected() {
        return isPaymentSelected;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Recomputes both derived values after storing the type, so the icon and the currency
     * visibility follow the latest type; passing null keeps whatever derived values were already
     * there.
     */
    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
        setCurrencyVisibility();
        setDrawableIcon();
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Only the two bank account types show the currency; every card type and any other value hide
     * it. A null type leaves the field unchanged.
     */
    public void setCurrencyVisibility() {
        if(accountType != null)
            switch (accountType){
                case POSB:
                case DBS:
                    this.currencyVisibility = View.VISIBLE;
                    break;
                case EVERYDAY_CARD:
                case ALTITUDE_CARD:
                case VISA_CARD:
                default:
                    this.currencyVisibility = View.GONE;
                    break;
            }
    }

    public void setDisplayBalance(String displayBalance) {
        this.displayBalance = displayBalance;
    }

    /**
     * POSB gets its own icon, while DBS and all three card types resolve to the DBS icon, the
     * cards through the shared default branch; a null type leaves the current icon in place.
     */
    public void setDrawableIcon() {
        if(accountType != null)
            switch (accountType){
                case POSB:
                    this.drawableIcon = Drawables.ic_posb;
                    break;
                case DBS:
                    this.drawableIcon = Drawables.ic_dbs;
                    break;
                case EVERYDAY_CARD:
                case ALTITUDE_CARD:
                case VISA_CARD:
                default:
                    this.drawableIcon = Drawables.ic_dbs;
            }
    }

    public void setFormattedAccountNumber(String formattedAccountNumber) {
        this.formattedAccountNumber = formattedAccountNumber;
    }

    public void setPaymentSelected(boolean paymentSelected) {
        isPaymentSelected = paymentSelected;
    }

    @Override
    public String toString() {
        return "PaymentModel{" +
                "accountName='" + accountName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", currency='" + currency + '\'' +
                ", isPaymentSelected=" + isPaymentSelected +
                ", accountType=" + accountType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeString(this.currency);
        dest.writeByte(this.isPaymentSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.drawableIcon);
        dest.writeInt(this.currencyVisibility);
        dest.writeString(this.balance);
        dest.writeString(this.formattedAccountNumber);
        dest.writeString(this.displayBalance);
    }

    public PaymentModel() {
    }

    /**
     * Derives the icon and visibility the same way setAccountType does; balance,
     * formattedAccountNumber and displayBalance stay null until their setters are called.
     */
    public PaymentModel(String accountName, String accountNumber, String currency, boolean isPaymentSelected, AccountType accountType) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.currency = currency;
        this.isPaymentSelected = isPaymentSelected;
        this.accountType = accountType;
        setCurrencyVisibility();
        setDrawableIcon();
    }

    /**
     * Reads in the writeToParcel order; accountType is never read and stays null, while the
     * already derived icon and visibility are restored directly.
     */
    public PaymentModel(Parcel in) {
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.currency = in.readString();
        this.isPaymentSelected = in.readByte() != 0;
        this.drawableIcon = in.readInt();
        this.currencyVisibility = in.readInt();
        this.balance = in.readString();
        this.formattedAccountNumber = in.readString();
        this.displayBalance = in.readString();
    }

    public enum AccountType{
        POSB,
        DBS,
        ALTITUDE_CARD,
        VISA_CARD,
        EVERYDAY_CARD
    }
}
