/*
 * Holds one page returned for an order-status call: the TradeOrder list, the PageInfo that goes
 * with it, and InlineDetails for the message shown when there are no orders. All three are plain
 * fields with getters and setters; unlike several responses beside it, it has no parcel support.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.common.PageInfo;
import com.lorsatix.sg.solvaza.models.oet.trade.model.InlineDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.TradeOrder;
import java.util.List;

/**
 * A page of the customer's equity orders; with no orders, the message to show in their place.
 */
public class OrderStatusResponse extends BaseResponse {

    private List<TradeOrder> tradeOrders;
    private PageInfo pageInfo;
    /**
     * Nothing here ties this to the order list; setting one leaves the other as it was.
     */
    private InlineDetails inlineDetails;

    public List<TradeOrder> getTradeOrders() {
        return tradeOrders;
    }

    public void setTradeOrders(List<TradeOrder> tradeOrders) {
        this.tradeOrders = tradeOrders;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public InlineDetails getInlineDetails() {
        return inlineDetails;
    }

    public void setInlineDetails(InlineDetails inlineDetails) {
        this.inlineDetails = inlineDetails;
    }

}
