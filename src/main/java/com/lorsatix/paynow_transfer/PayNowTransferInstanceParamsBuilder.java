/*
 * Gathers a transfer screen's inputs through chained setters that each return this, then travels
 * between screens as a Parcelable. writeToParcel and the private Parcel constructor must handle
 * the seven fields in exactly the same order and with matching calls. If one side gains, drops or
 * reorders a field, every later field reads the wrong bytes. InputFragment reads it from the
 * "bundle_params" argument, fills in the limits once they load, and puts it back into the
 * arguments it passes to the review.
 */
package com.lorsatix.paynow_transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.paynow_transfer.models.LimitsUIModel;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;

import java.util.ArrayList;

import app.payment.PayeeTransferType;
import app.payment.ProxyType;

/**
 * Collects what a PayNow transfer screen is started with: the proxy type and value, the action,
 * the source accounts, and the limits and payee details once they are fetched.
 */
public class PayNowTransferInstanceParamsBuilder implements Parcelable {

    /**
     * Parcel readers such as getParcelable use this creator, which delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PayNowTransferInstanceParamsBuilder> CREATOR = new Parcelable.Creator<PayNowTransferInstanceParamsBuilder>() {
        @Override
        public PayNowTransferInstanceParamsBuilder createFromParcel(Parcel source) {
            return new PayNowTransferInstanceParamsBuilder(source);
        }

        @Override
        public PayNowTransferInstanceParamsBuilder[] newArray(int size) {
            return new PayNowTransferInstanceParamsBuilder[size];
        }
    };

    private ProxyType transferType;
    private PayeeTransferType actionType;
    private ArrayList<Account> accounts;
    private LimitsUIModel limitsUIModel;
    private PayeeDetRecUIModel payeeDetRecUIModel;
    /**
     * Neither of these two fields has a setter, so they get values only when an instance is read
     * from a parcel.
     */
    private String payeeId;
    private String payeeProxyValue;

    /**
     * Leaves every field null; callers fill the fields through the chained setters.
     */
    public PayNowTransferInstanceParamsBuilder() {
    }

    /**
     * Reads in the order writeToParcel writes; the two enums travel as Serializable.
     */
    private PayNowTransferInstanceParamsBuilder(Parcel in) {
        this.transferType = (ProxyType) in.readSerializable();
        this.actionType = (PayeeTransferType) in.readSerializable();
        // Pairs with writeTypedList; a list written as null reads back as null rather than as an
        // empty list.
        this.accounts = in.createTypedArrayList(Account.CREATOR);
        // The class loader is passed so the nested Parcelable types can be unmarshalled.
        this.limitsUIModel = in.readParcelable(LimitsUIModel.class.getClassLoader());
        this.payeeDetRecUIModel = in.readParcelable(PayeeDetRecUIModel.class.getClassLoader());
        this.payeeId = in.readString();
        this.payeeProxyValue = in.readString();
    }

    public ProxyType getTransferType() {
        return transferType;
    }

    public PayNowTransferInstanceParamsBuilder setTransferType(ProxyType transferType) {
        this.transferType = transferType;
        return this;
    }

    public PayeeTransferType getActionType() {
        return actionType;
    }

    public PayNowTransferInstanceParamsBuilder setActionType(PayeeTransferType actionType) {
        this.actionType = actionType;
        return this;
    }

    public ArrayList<Account> getAccounts() {
        return accounts;
    }

    /**
     * Stores the caller's list by reference, not as a copy.
     */
    public PayNowTransferInstanceParamsBuilder setAccounts(ArrayList<Account> accounts) {
        this.accounts = accounts;
        return this;
    }

    public LimitsUIModel getLimitsUIModel() {
        return limitsUIModel;
    }

    public PayNowTransferInstanceParamsBuilder setLimitsUIModel(LimitsUIModel limitsUIModel) {
        this.limitsUIModel = limitsUIModel;
        return this;
    }

    public PayeeDetRecUIModel getPayeeDetRecUIModel() {
        return payeeDetRecUIModel;
    }

    public PayNowTransferInstanceParamsBuilder setPayeeDetRecUIModel(PayeeDetRecUIModel payeeDetRecUIModel) {
        this.payeeDetRecUIModel = payeeDetRecUIModel;
        return this;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeProxyValue() {
        return payeeProxyValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enums are written with Java serialization, so they round-trip by constant name.
        dest.writeSerializable(this.transferType);
        dest.writeSerializable(this.actionType);
        dest.writeTypedList(this.accounts);
        // The flags are passed on unchanged to the nested Parcelables.
        dest.writeParcelable(this.limitsUIModel, flags);
        dest.writeParcelable(this.payeeDetRecUIModel, flags);
        dest.writeString(this.payeeId);
        dest.writeString(this.payeeProxyValue);
    }
}
