package com.lorsatix.sg.solvaza.oet.equityinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.trade.placement.PlaceTradePresenter;
import app.trade.placement.PlaceTradeView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.lorsatix.sg.solvaza.oet.buysell.input.activity.OetTradeInputActivity;
import com.lorsatix.sg.solvaza.oet.oetgraph.OETGraphFragment;

import oet.equity.navigation.SelectedPortfolioHolder;
import traderequest.SecurityKeyFactory;

/**
 * The information page of one security ("GET_SECURITY_DETAILS" of the intent): its symbol and
 * market in the tool bar over the security's price chart, and Buy and Sell, which start the trade
 * of the security from the selected portfolio and open its input.
 */
public class EquityInfoActivity extends WealthAppBaseActivity<PlaceTradePresenter<PlaceTradeView>> implements PlaceTradeView {

    /** True when the trade being started is a buy, false for a sell. */
    public boolean isBuy;
    public SecurityDetails securityDetails;

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_equity_info;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        securityDetails = intent.getParcelableExtra("GET_SECURITY_DETAILS");
        String title = securityDetails == null ? getString(R.string.oet_equity_info_title)
                : securityDetails.getSecuritySymbol() + " " + securityDetails.getSecurityMarket();
        setupToolBar(title, LeftButtonType.BACK);
        // Added once; on re-creation the fragment manager restores it.
        if (bundle == null && securityDetails != null) {
            customAddFragment(R.id.fl_equity_info_graph, OETGraphFragment.newInstance(securityDetails),
                    getSupportFragmentManager(), false);
        }
        findViewById(R.id.btn_equity_info_buy).setOnClickListener(v -> startTrade(true));
        findViewById(R.id.btn_equity_info_sell).setOnClickListener(v -> startTrade(false));
    }

    /** Starts the trade of the security from the portfolio selected on the trade tab. */
    private void startTrade(boolean buy) {
        if (securityDetails == null) {
            return;
        }
        isBuy = buy;
        InitiatePlaceTradeRequest request = SecurityKeyFactory.createPlaceTradeRequest(securityDetails);
        request.setSecurityKey(SecurityKeyFactory.createSecurityKey(securityDetails.getSecurityMarket(),
                securityDetails.getSecuritySymbol(), "", securityDetails.getTradeCcyCode()).toString());
        request.setSecurityCategory("Equity");
        request.setTxnType("PlaceTrade");
        PortfolioList portfolio = SelectedPortfolioHolder.getInstance().getSelectedPortfolio();
        if (portfolio != null) {
            request.setFromAccountSysgenId(portfolio.getAccountSysgenId());
        }
        request.setEntryPoint("equityInfo");
        presenter.placeTrade(request, false);
    }

    @Override
    public void onTradePlaced(InitiatePlaceTradeResponse initiatePlaceTradeResponse, boolean isOdd) {
        startActivity(OetTradeInputActivity.createIntent(this, initiatePlaceTradeResponse, isBuy));
    }

    @Override
    public void onSecurityDetailsLoaded(GetSecurityDetailsResponse getSecurityDetailsResponse) {
    }
}
