/*
 * Holds the order as it stands (TradeOrder) and the amendment's details (OrderDetails), each with
 * a getter and a setter. To pass between Android components it is parcelled as JSON: writeToParcel
 * writes the whole object as one Gson string and CREATOR parses that string into a new object, so
 * neither nested type needs parcel code.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.TradeOrder;

/**
 * The bank's answer to an amend or cancel (preview or submit): the order as it stands, and the
 * amendment's new quantity and price.
 */
public class GetAmendCancelTradeOrderPreviewResponse extends BaseResponse implements Parcelable {

    private TradeOrder tradeOrder;
    private OrderDetails orderDetails;

    public TradeOrder getTradeOrder() {
        return tradeOrder;
    }

    public void setTradeOrder(TradeOrder tradeOrder) {
        this.tradeOrder = tradeOrder;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds a snapshot: a setter called afterwards changes only this instance, not
        // the copy that createFromParcel later builds.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetAmendCancelTradeOrderPreviewResponse> CREATOR = new Creator<GetAmendCancelTradeOrderPreviewResponse>() {
        @Override
        public GetAmendCancelTradeOrderPreviewResponse createFromParcel(Parcel in) {
            // Must read exactly the one string that writeToParcel wrote, since the parcel holds
            // nothing else for this object.
            return new Gson().fromJson(in.readString(), GetAmendCancelTradeOrderPreviewResponse.class);
        }

        @Override
        public GetAmendCancelTradeOrderPreviewResponse[] newArray(int size) {
            return new GetAmendCancelTradeOrderPreviewResponse[size];
        }
    };
}
