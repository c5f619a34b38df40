package com.lorsatix.sg.solvaza.oet.trade.orderstatus;

import app.trade.placement.PlaceTradeView;

import com.lorsatix.sg.solvaza.models.oet.trade.response.OrderStatusResponse;

/**
 * The order status list: a trade screen that also shows a page of the customer's orders.
 */
public interface OrderStatusView extends PlaceTradeView {
    void showOrderStatus(OrderStatusResponse response);
}
