/*
 * Holds one account of an account list in public string fields, with a multi-currency account's
 * wallets in listChild, and lets it pass between Android components as a Parcelable. An account is
 * created empty by the no-argument constructor, read from a parcel, or made by Builder, which sets
 * the name and number and then any optional fields. MultiCurrencyComponent calls isExpandable to
 * decide whether wallet rows follow the account. getListChild and getChildList return the same
 * list object, so a change made through either shows in both.
 */
package com.lorsatix.javaui.remit_mca_expandable.multicurrency.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import accountmodel.AccountItem;

/**
 * An account in a source or destination account list. A multi-currency (MCA) or portfolio
 * account holds one child per currency wallet; such an account expands to show them.
 */
public class ResultParentAccount extends AccountItem implements Parcelable {

    public String accountName;
    public String accountNumber;
    public String formattedAccountNumber;
    public String formattedPortfolioId;
    public String accountCategory;
    public String accountSchemeCode;
    public String schemeCodeDescription;
    public String prodBrand;
    public String bankName;
    public String payeeId;
    public String sysGenId;
    public String availableBalance;
    public String displayField3;
    public String ccyList;
    public String isPelvetia;
    /**
     * This goes into the parcel as one byte, and its getter turns it into the string true or
     * false.
     */
    public boolean hasDuplicateCurrencies;
    /**
     * The list starts empty, so a new account is not expandable and callers can add wallets
     * without a null check.
     */
    public List<AccountChildModel> listChild = new ArrayList<>();

    public ResultParentAccount() {
    }

    /**
     * This reads the strings, then the duplicate flag as a byte, then the wallet list through
     * AccountChildModel.CREATOR, in the order writeToParcel writes them. If the two orders drift
     * apart, values land in the wrong fields. A null list written by writeTypedList reads back as
     * null.
     */
    protected ResultParentAccount(Parcel in) {
        accountName = in.readString();
        accountNumber = in.readString();
        formattedAccountNumber = in.readString();
        formattedPortfolioId = in.readString();
        accountCategory = in.readString();
        accountSchemeCode = in.readString();
        schemeCodeDescription = in.readString();
        prodBrand = in.readString();
        bankName = in.readString();
        payeeId = in.readString();
        sysGenId = in.readString();
        availableBalance = in.readString();
        displayField3 = in.readString();
        ccyList = in.readString();
        isPelvetia = in.readString();
        hasDuplicateCurrencies = in.readByte() != 0;
        listChild = in.createTypedArrayList(AccountChildModel.CREATOR);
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

    public String getFormattedPortfolioId() {
        return formattedPortfolioId;
    }

    public String getAccountCategory() {
        return accountCategory;
    }

    public String getSchemeCodeDescription() {
        return schemeCodeDescription;
    }

    public String getProdBrand() {
        return prodBrand;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getSysGenId() {
        return sysGenId;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getDisplayField3() {
        return displayField3;
    }

    /** The account's currencies, comma separated (e.g. "SGD,USD"). */
    public String getCcyList() {
        return ccyList;
    }

    public String getIsPelvetia() {
        return isPelvetia;
    }

    /** "true" when the account holds more than one wallet of a currency, as the server writes it. */
    public String getHasDuplicateCurrencies() {
        // String.valueOf of a primitive boolean gives exactly true or false and never null.
        return String.valueOf(hasDuplicateCurrencies);
    }

    public List<AccountChildModel> getListChild() {
        return listChild;
    }

    public List<AccountChildModel> getChildList() {
        return listChild;
    }

    /** An account with currency wallets expands to list them. */
    public boolean isExpandable() {
        // The null check covers an account whose list came back null from a parcel; such an
        // account is treated as having no wallets.
        return listChild != null && !listChild.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(formattedAccountNumber);
        dest.writeString(formattedPortfolioId);
        dest.writeString(accountCategory);
        dest.writeString(accountSchemeCode);
        dest.writeString(schemeCodeDescription);
        dest.writeString(prodBrand);
        dest.writeString(bankName);
        dest.writeString(payeeId);
        dest.writeString(sysGenId);
        dest.writeString(availableBalance);
        dest.writeString(displayField3);
        dest.writeString(ccyList);
        dest.writeString(isPelvetia);
        dest.writeByte((byte) (hasDuplicateCurrencies ? 1 : 0));
        // writeTypedList writes the count and then each wallet through that wallet's own
        // writeToParcel.
        dest.writeTypedList(listChild);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild accounts from a parcel; newArray returns an empty array of
     * the requested size.
     */
    public static final Creator<ResultParentAccount> CREATOR = new Creator<ResultParentAccount>() {
        @Override
        public ResultParentAccount createFromParcel(Parcel in) {
            return new ResultParentAccount(in);
        }

        @Override
        public ResultParentAccount[] newArray(int size) {
            return new ResultParentAccount[size];
        }
    };

    /**
     * Builds an account from its name and number. The transfer screens name the steps in two
     * ways (formattedAccountNumber or withFormattedAccountNumber); both set the same value.
     */
    public static class Builder {
        /**
         * Each Builder owns one account, and build returns that same object rather than a copy.
         * Calling a step after build therefore changes the account already returned, and calling
         * build twice returns the same account both times.
         */
        private final ResultParentAccount account = new ResultParentAccount();

        /**
         * The name and number are the only required values. The other fields stay null, and
         * listChild stays empty, until their steps are called.
         */
        public Builder(String accountName, String accountNumber) {
            account.accountName = accountName;
            account.accountNumber = accountNumber;
        }

        public Builder formattedAccountNumber(String value) {
            account.formattedAccountNumber = value;
            return this;
        }

        public Builder withFormattedAccountNumber(String value) {
            return formattedAccountNumber(value);
        }

        public Builder accountSchemeCode(String value) {
            account.accountSchemeCode = value;
            return this;
        }

        public Builder prodBrand(String value) {
            account.prodBrand = value;
            return this;
        }

        public Builder withProdBrand(String value) {
            return prodBrand(value);
        }

        public Builder withAccountCategory(String value) {
            account.accountCategory = value;
            return this;
        }

        /**
         * This step sets the sysGenId field even though its name differs.
         */
        public Builder withAccountSysgenId(String value) {
            account.sysGenId = value;
            return this;
        }

        public Builder listChild(List<AccountChildModel> children) {
            // The given list is copied, so the caller's later changes to it do not reach the
            // account. A null argument becomes an empty list, which makes isExpandable return
            // false.
            account.listChild = children == null ? new ArrayList<>() : new ArrayList<>(children);
            return this;
        }

        public Builder withChildModels(List<AccountChildModel> children) {
            return listChild(children);
        }

        public Builder withCcyList(String value) {
            account.ccyList = value;
            return this;
        }

        public Builder availableBalance(String value) {
            account.availableBalance = value;
            return this;
        }

        public Builder displayField3(String value) {
            account.displayField3 = value;
            return this;
        }

        public Builder withDisplayField3(String value) {
            return displayField3(value);
        }

        public ResultParentAccount build() {
            return account;
        }
    }
}
