/*
 * Shows the verify step of a trade and submits it. createIntent packs the bank's priced preview as
 * a Parcelable and the entered order as Gson JSON text. setUpActivityUI reads both back, fills the
 * order lines through showOrder and wires Submit to the presenter's submitOrder. When the
 * presenter reports the placed trade, the completion screen opens with it, and the portfolio
 * details extra that came in with this screen is passed on unchanged.
 */
package com.lorsatix.sg.solvaza.oet.buysell.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.trade.placement.PlaceTradeView;

import com.google.gson.Gson;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.oet.buysell.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.request.TradeOrderRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.oet.buysell.complete.OetTradeCompleteActivity;
import com.lorsatix.sg.syviro.R;

import tradeinput.OetTradeInputPresenter;

/**
 * The trade's verify step (opened with the input screen's order): the
 * order as the bank priced it (side, quantity, security, price, amount, account), and Submit,
 * which places it and opens the completion.
 */
public class OetTradeVerifyActivity extends WealthAppBaseActivity<OetTradeInputPresenter<PlaceTradeView>> implements PlaceTradeView {

    /**
     * Read from the JSON extra in setUpActivityUI and null until then; it is the order that Submit
     * sends.
     */
    public TradeOrderRequest order;

    public static Intent createIntent(Context context, InitiatePlaceTradeResponse preview, TradeOrderRequest order) {
        Intent intent = new Intent(context, OetTradeVerifyActivity.class);
        intent.putExtra("OET_TRADE_PREVIEW", preview);
        // The order travels as JSON text, and setUpActivityUI turns it back into a
        // TradeOrderRequest with Gson, so both sides must use the same class.
        intent.putExtra("OET_TRADE_ORDER", new Gson().toJson(order));
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_oet_trade_verify;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.oet_trade_verify_title), LeftButtonType.BACK);
        InitiatePlaceTradeResponse preview = intent.getParcelableExtra("OET_TRADE_PREVIEW");
        order = new Gson().fromJson(intent.getStringExtra("OET_TRADE_ORDER"), TradeOrderRequest.class);
        // Expects the preview extra to be present, because showOrder reads its order and security
        // details straight away.
        showOrder(this, preview);
        // Forwarding OET_PORTFOLIO_DETAILS lets the completion screen's Done rebuild the trade
        // screen on its order status tab.
        findViewById(R.id.btn_trade_submit).setOnClickListener(v -> presenter.submitOrder(order,
                placed -> startActivity(OetTradeCompleteActivity.createIntent(this, placed)
                        .putExtra("OET_PORTFOLIO_DETAILS", (android.os.Parcelable) intent.getParcelableExtra("OET_PORTFOLIO_DETAILS")))));
    }

    /** Fills the order's lines (the verify and complete screens share them). */
    public static void showOrder(android.app.Activity screen, InitiatePlaceTradeResponse response) {
        // Both details must be non-null. Only an exact "BUY" side shows the buy label, so "SELL",
        // "buy" or null all show sell.
        OrderDetails order = response.getOrderDetails();
        SecurityDetails security = response.getSecurityDetails();
        ((TextView) screen.findViewById(R.id.tv_trade_order)).setText(screen.getString(R.string.oet_trade_order_line,
                screen.getString("BUY".equals(order.getOrderSide()) ? R.string.oet_trade_buy : R.string.oet_trade_sell),
                order.getQuantity(), security.getSecurityName() + " (" + security.getSecuritySymbol() + ")",
                order.getTradeCcyCode(), order.getPrice()));
        ((TextView) screen.findViewById(R.id.tv_trade_amount)).setText(
                screen.getString(R.string.oet_trade_amount_line, order.getTradeCcyCode(), order.getAmount()));
        ((TextView) screen.findViewById(R.id.tv_trade_account)).setText(
                screen.getString(R.string.oet_trade_account_line, order.getPortfolioNickName(), order.getPortfolioId()));
    }

    /**
     * This screen gets its result through the submitOrder callback, so the view's own callbacks do
     * nothing here.
     */
    @Override
    public void onTradePlaced(InitiatePlaceTradeResponse initiatePlaceTradeResponse, boolean isOdd) {
    }

    @Override
    public void onSecurityDetailsLoaded(GetSecurityDetailsResponse getSecurityDetailsResponse) {
    }
}
