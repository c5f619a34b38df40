package com.lorsatix.sg.solvaza.oet.trade.orderstatus;

import app.trade.placement.PlaceTradePresenter;

import com.lorsatix.sg.solvaza.models.oet.trade.request.GetOrderStatusRequest;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;

/**
 * The order status list's presenter: the trade's portfolios, the one whose orders are listed, and
 * the bank's order status pages.
 */
public interface OrderStatusPresenter<V extends OrderStatusView> extends PlaceTradePresenter<V> {
    PortfolioList getPortfolio();

    void setPortfolio(PortfolioList portfolio);

    void fetchOrderStatus(GetOrderStatusRequest request);
}
