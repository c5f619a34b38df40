/*
 * Extends the trade presenter with a portfolio holder and an order status fetch; setPortfolio and
 * getPortfolio only store and return the field. fetchOrderStatus subscribes to the repository call
 * and registers the subscription through addDisposable. It sends a successful response to the
 * view's showOrderStatus and passes failures to an ErrorConsumer built on the view.
 */
package com.lorsatix.sg.solvaza.oet.trade.orderstatus;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.trade.placement.PlaceTradePresenterImpl;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetOrderStatusRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.OrderStatusResponse;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;

/**
 * The trade presenter with the portfolio whose orders are listed, fetching the bank's order
 * status pages ("wealth/trade/orders").
 */
public class OrderStatusPresenterImpl<V extends OrderStatusView> extends PlaceTradePresenterImpl<V>
        implements OrderStatusPresenter<V> {

    /**
     * No code in this class reads it except getPortfolio; callers store and read the selected
     * portfolio here.
     */
    public PortfolioList portfolio;

    public OrderStatusPresenterImpl(ApiDelegate baseRepository, WealthRepository tradeRepository) {
        super(baseRepository, tradeRepository);
    }

    @Override
    public PortfolioList getPortfolio() {
        return portfolio;
    }

    @Override
    public void setPortfolio(PortfolioList portfolio) {
        this.portfolio = portfolio;
    }

    @Override
    public void fetchOrderStatus(GetOrderStatusRequest request) {
        addDisposable(tradeRepository.getOrderStatus(request)
                .subscribe(new BaseResponseConsumer<OrderStatusResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull OrderStatusResponse response) {
                        // The view is fetched again from the presenter when the response arrives,
                        // rather than using the one given to the consumer at subscription.
                        OrderStatusPresenterImpl.this.getView().showOrderStatus(response);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }
}
