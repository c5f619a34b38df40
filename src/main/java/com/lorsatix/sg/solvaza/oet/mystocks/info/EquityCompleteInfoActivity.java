/*
 * Shows one equity's page. The toolbar is set up and a details fetch is sent as soon as the
 * activity's UI is set up, and each loaded response stamps the current device time into the status
 * line. The buy and sell handlers both go through startTrade, which records the direction in isBuy
 * and asks the presenter to initiate a trade. The presenter's answer comes back through
 * onTradePlaced and is handed straight back to the presenter. Network work runs in the presenter,
 * and results reach this class only through the PlaceTradeView callbacks.
 */
package com.lorsatix.sg.solvaza.oet.mystocks.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.trade.placement.PlaceTradePresenter;
import app.trade.placement.PlaceTradeView;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.android.solvaza.components.DBSActionMenuView;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.ui.components.DBSTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The full information page of one equity: its details, a refresh that reloads them (stamping the
 * time they were loaded), and buy and sell buttons that start a trade. Views are bound by
 * EquityCompleteInfoActivity_ViewBinding.
 */
public class EquityCompleteInfoActivity extends WealthAppBaseActivity<PlaceTradePresenter<PlaceTradeView>> implements PlaceTradeView {

    DBSToolBar toolBar;
    DBSInformationView informationView1;
    DBSInformationView informationView2;
    DBSInformationView informationView3;
    DBSActionMenuView actionMenuView;
    DBSTextView statusDateTextView;
    View refreshButtonView;
    View refreshDividerView;
    TabLayout equityInfoTabLayout;
    ViewPager equityInfoViewPager;
    View buttonsLayout;
    Button buyButton;
    Button sellButton;
    DBSTextView delayTextView;

    /** True when the trade being started is a buy, false for a sell. */
    boolean isBuy;

    /**
     * Tells the base activity to animate this page in and out horizontally.
     */
    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_equity_complete_info;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        // The left caret finishes the activity, so back navigation returns to whichever page
        // opened it.
        toolBar.setup(getString(R.string.oet_equity_info_title), DBSToolBar.NavigationType.LEFT_CARET, this::finish);
        // Fetching here means the details load on every setup, before any user refresh.
        refreshSecurityDetails();
    }

    /** Reloads the equity's details from the server. */
    void refreshSecurityDetails() {
        // Each call sends a fresh request with no fields filled; the answer arrives in
        // onSecurityDetailsLoaded.
        presenter.fetchSecurityDetails(new GetSecurityDetailsRequest());
    }

    void onClickBuyOet() {
        startTrade(true);
    }

    void onClickSellOet() {
        startTrade(false);
    }

    private void startTrade(boolean buy) {
        // The direction is stored before the request goes out, because the request itself carries
        // only the entry point and not buy or sell.
        isBuy = buy;
        InitiatePlaceTradeRequest request = new InitiatePlaceTradeRequest();
        request.setEntryPoint("equityInfo");
        presenter.placeTrade(request, false);
    }

    @Override
    public void onSecurityDetailsLoaded(GetSecurityDetailsResponse getSecurityDetailsResponse) {
        // Only the time is written from this callback. It is formatted with Locale.ENGLISH so
        // month names and the AM/PM marker stay English on any device, and hh is a 12-hour clock,
        // so a load at 15:05 reads "03:05 PM".
        statusDateTextView.setText(getString(R.string.oet_equity_status_date,
                new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date())));
    }

    @Override
    public void onTradePlaced(InitiatePlaceTradeResponse initiatePlaceTradeResponse, boolean isOdd) {
        // The response is not shown here; the presenter keeps it.
        presenter.setTradeResponse(initiatePlaceTradeResponse);
    }
}
