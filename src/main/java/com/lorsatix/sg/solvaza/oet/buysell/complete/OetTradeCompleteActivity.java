package com.lorsatix.sg.solvaza.oet.buysell.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.oet.buysell.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.oet.buysell.verify.OetTradeVerifyActivity;
import com.lorsatix.sg.solvaza.oet.landing.OetLandingActivity;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The trade's completion (opened by the verify step's submission):
 * the order placed, its reference and status, and the portfolio's cash after it. Done returns to
 * the trade screen on its order status tab.
 */
public class OetTradeCompleteActivity extends WealthAppBaseActivity<ActivityPresenter> implements AppView {

    public static Intent createIntent(Context context, InitiatePlaceTradeResponse placed) {
        Intent intent = new Intent(context, OetTradeCompleteActivity.class);
        intent.putExtra("OET_TRADE_PLACED", placed);
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_oet_trade_complete;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.oet_trade_complete_title), LeftButtonType.CLOSE);
        InitiatePlaceTradeResponse placed = intent.getParcelableExtra("OET_TRADE_PLACED");
        OetTradeVerifyActivity.showOrder(this, placed);
        OrderDetails order = placed.getOrderDetails();
        ((TextView) findViewById(R.id.tv_trade_reference)).setText(getString(R.string.oet_trade_reference_line, order.getOrderReferenceNo()));
        ((TextView) findViewById(R.id.tv_trade_status)).setText(getString(R.string.oet_trade_status_line, order.getOrderStatus()));
        ((TextView) findViewById(R.id.tv_trade_cash)).setText(getString(R.string.oet_trade_cash_line, order.getCashBalance()));
        findViewById(R.id.btn_trade_done).setOnClickListener(v -> onToolBarLeftButtonClick());
    }

    /** Back to the trade screen (its order status tab), closing the input and verify steps. */
    @Override
    public void onToolBarLeftButtonClick() {
        // The trade's portfolios go along for a trade screen that is no longer open (TAB).
        Intent intent = OetLandingActivity.createIntentForTab(this, getIntent().getParcelableExtra("OET_PORTFOLIO_DETAILS"), 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(OetLandingActivity.selectTabPositionKey, 2);
        startActivity(intent);
        finish();
    }
}
