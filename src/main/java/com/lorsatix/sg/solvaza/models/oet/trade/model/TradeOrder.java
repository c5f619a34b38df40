/*
 * Groups three parts of an order and passes them between screens by turning the whole object into
 * one JSON string with Gson instead of writing each field, so the nested types need not be
 * Parcelable themselves. createFromParcel parses that string back into a fresh TradeOrder, so
 * every field Gson can map survives the round trip.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;

/**
 * One order of the customer's order status: the security, the order and its portfolio.
 */
public class TradeOrder implements Parcelable {

    private SecurityDetails securityDetails;
    private OrderDetails orderDetails;
    private TransactionAccounts transactionAccounts;

    public SecurityDetails getSecurityDetails() {
        return securityDetails;
    }

    public void setSecurityDetails(SecurityDetails securityDetails) {
        this.securityDetails = securityDetails;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public TransactionAccounts getTransactionAccounts() {
        return transactionAccounts;
    }

    public void setTransactionAccounts(TransactionAccounts transactionAccounts) {
        this.transactionAccounts = transactionAccounts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson is made on each call; with its default settings a null part is left out of
        // the JSON and comes back null.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TradeOrder> CREATOR = new Creator<TradeOrder>() {
        @Override
        public TradeOrder createFromParcel(Parcel in) {
            // Gson.fromJson returns null when the string read is null, so this can hand back null
            // rather than an empty order.
            return new Gson().fromJson(in.readString(), TradeOrder.class);
        }

        @Override
        public TradeOrder[] newArray(int size) {
            return new TradeOrder[size];
        }
    };
}
