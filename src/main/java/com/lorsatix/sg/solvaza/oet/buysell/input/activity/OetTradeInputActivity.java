/*
 * Shows an order-entry screen for buying or selling one security. It takes the trade-initiation
 * response from its launch intent, hands it to the presenter, and draws the presenter's security
 * details into title, price, bid/ask and delay views. The order form is a fragment at
 * fragment_oet_trade_input, which the activity looks up by id each time it needs it. A refresh tap
 * builds a new place-trade request from the presenter's security details and the fragment's
 * selected account. When onTradePlaced arrives, the new response replaces the stored one and both
 * these views and the fragment are redrawn.
 */
package com.lorsatix.sg.solvaza.oet.buysell.input.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.javaui.model.InformationItem;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.oet.buysell.input.fragment.OetTradeInputFragment;
import com.lorsatix.sg.solvaza.oet.equityinfo.EquityInfoActivity;
import com.lorsatix.ui.components.DBSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;

import app.support.AlertDialogs;

import java.util.List;

import app.util.AnalyticsTracker;
import app.util.CommonUtils;
import app.util.PortfolioUtils;

import res.drawable;
import res.id;
import res.layout;
import res.string;
import res.style;

import tradeinput.OetTradeInputPresenter;
import app.trade.placement.PlaceTradeView;
import logging.Logger;
import ui.consumers.AnalyticsEvents;
import model.PortfolioGroups;
import traderequest.SecurityKeyFactory;

public final class OetTradeInputActivity extends WealthAppBaseActivity<OetTradeInputPresenter> implements PlaceTradeView {
    /**
     * The bound views below are assigned by OetTradeInputActivity_ViewBinding and set back to null
     * by its unbind, so they can only be used between those two calls.
     */
    @BindView(id.layout_trade_input_info)
    AppBarLayout appBarLayout;
    @BindView(id.info_view_bid_ask)
    DBSInformationView askBidInfoView;
    @BindView(id.info_view_bid_ask_vol)
    DBSInformationView askBidVolInfoView;
    @BindView(id.tv_delay_details)
    DBSTextView delayDetails;
    /**
     * Hidden once the app bar fully collapses; nothing in this class makes it visible again.
     */
    @BindView(id.dummy_view_padding)
    View dummyView;
    @BindView(id.ll_refresh)
    View refreshLayout;
    @BindView(id.info_view_equity_title)
    DBSInformationView titleInformationView;
    @BindView(id.info_view_trade_equity_1)
    DBSInformationView valueInfoLayout;

    // Opens the security's info page when the title row is tapped
    class ParentRowClickListener implements DBSInformationView.OnParentRowClickListener {
        private final SecurityDetails securityDetails;

        ParentRowClickListener(SecurityDetails securityDetails) {
            this.securityDetails = securityDetails;
        }

        @Override
        public void onParentRowClick() {
            // With the equity-info flag on, the tap goes through openSecurityInfo, which needs a
            // selected account and loaded portfolios. Otherwise the whole SecurityDetails object
            // is passed to EquityInfoActivity.
            if (PortfolioUtils.isEquityInfoEnabled()) {
                OetTradeInputActivity.launchSecurityInfo(OetTradeInputActivity.this, this.securityDetails.getSecurityMarket(), this.securityDetails.getSecuritySymbol());
                // Returning here keeps the tap from opening both info screens.
                return;
            }
            Intent intent = new Intent(OetTradeInputActivity.this, EquityInfoActivity.class);
            intent.putExtra("GET_SECURITY_DETAILS", this.securityDetails);
            OetTradeInputActivity.this.startActivity(intent);
        }
    }

    /**
     * Static entry point that forwards to the instance method; the title-row listener calls it.
     */
    public static void launchSecurityInfo(OetTradeInputActivity oetTradeInputActivity, String securityMarket, String securitySymbol) {
        oetTradeInputActivity.openSecurityInfo(securityMarket, securitySymbol);
    }

    /**
     * Launch from elsewhere in the app: the web-view marker is 0 and no ETF flag is set.
     */
    public static Intent createIntent(Context context, InitiatePlaceTradeResponse initiatePlaceTradeResponse, boolean isBuy) {
        Intent intent = new Intent(context, OetTradeInputActivity.class);
        intent.putExtra("OET_INITIATE_TRADE_RESPONSE", initiatePlaceTradeResponse);
        intent.putExtra("BUY_SELL", isBuy);
        intent.putExtra("OET_TRADE_FROM_VISTA_WEB_VIEW", 0);
        return intent;
    }

    /**
     * Same extras as createIntent, except that OET_TRADE_FROM_VISTA_WEB_VIEW is set to 1.
     */
    public static Intent createIntentFromVistaWebView(Context context, InitiatePlaceTradeResponse initiatePlaceTradeResponse, boolean isBuy, int i) {
        Intent intent = new Intent(context, OetTradeInputActivity.class);
        intent.putExtra("OET_INITIATE_TRADE_RESPONSE", initiatePlaceTradeResponse);
        intent.putExtra("BUY_SELL", isBuy);
        intent.putExtra("OET_TRADE_FROM_VISTA_WEB_VIEW", 1);
        return intent;
    }

    /**
     * Same extras as createIntent, plus the IS_FROM_LIVE_BETTER_ETF flag; the web-view marker
     * stays 0.
     */
    public static Intent createIntentForGalraDexEtf(Context context, InitiatePlaceTradeResponse initiatePlaceTradeResponse, boolean isBuy, boolean fromGalraDexEtf) {
        Intent intent = new Intent(context, OetTradeInputActivity.class);
        intent.putExtra("OET_INITIATE_TRADE_RESPONSE", initiatePlaceTradeResponse);
        intent.putExtra("BUY_SELL", isBuy);
        intent.putExtra("OET_TRADE_FROM_VISTA_WEB_VIEW", 0);
        intent.putExtra("IS_FROM_LIVE_BETTER_ETF", fromGalraDexEtf);
        return intent;
    }

    /**
     * Sends a fixed set of screen tags. It is called once from setUpActivityUI, not on refresh.
     */
    private void trackPlaceOrderScreen() {
        AnalyticsTracker.trackScreen(Boolean.FALSE, "login:trade:place_order:input", "forms - service - financial", "input", "trade", "trade:place_order", "place_order", "trade", "trade:place_order", "place_order", "sg:place_order:step1:input");
    }

    @Override
    public void onSecurityDetailsLoaded(GetSecurityDetailsResponse getSecurityDetailsResponse) {
    }

    @Override
    public void onTradePlaced(InitiatePlaceTradeResponse initiatePlaceTradeResponse, boolean isOdd) {
        // The presenter must hold the new response before populateSecurityViews runs, because that
        // method reads its details from the presenter.
        this.presenter.setTradeResponse(initiatePlaceTradeResponse);
        populateSecurityViews();
        OetTradeInputFragment oetTradeInputFragment = (OetTradeInputFragment) getSupportFragmentManager().findFragmentById(id.fragment_oet_trade_input);
        // The fragment receives the same response so that its form matches the refreshed header.
        oetTradeInputFragment.updateTradeResponse(initiatePlaceTradeResponse);
        oetTradeInputFragment.refreshTradeDetails();
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }

    @Override
    public int layoutId() {
        return layout.activity_oet_trade_input;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each attached fragment receives every result, so each fragment has to filter by
        // requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        Logger.d("OetTradeInputActivity : setUpActivityUI");
        setupToolBar(getString(string.equity_trade_input_title), LeftButtonType.CLOSE);
        // The launch response is stored before the views are drawn. Every createIntent variant
        // puts it under this key.
        this.presenter.setTradeResponse((InitiatePlaceTradeResponse) intent.getParcelableExtra("OET_INITIATE_TRADE_RESPONSE"));
        populateSecurityViews();
        trackPlaceOrderScreen();
    }

    @Override
    public void showError(BaseResponse baseResponse) {
        super.showError(baseResponse);
        // The base class handles the error first; the status message is then also reported as a
        // service-unavailable analytics event.
        AnalyticsEvents.trackServiceUnavailable(baseResponse.getStatusMsg());
    }

    public final void onRefreshClick(View view) {
        OetTradeInputFragment oetTradeInputFragment = (OetTradeInputFragment) getSupportFragmentManager().findFragmentById(id.fragment_oet_trade_input);
        // A refresh needs the form's selected account to know the debit account. Without the
        // fragment or an account, the tap does nothing.
        if (oetTradeInputFragment == null || oetTradeInputFragment.getSelectedAccount() == null) {
            return;
        }
        // The request is rebuilt from the presenter's current security details, so it targets the
        // same security shown in the header.
        InitiatePlaceTradeRequest createPlaceTradeRequest = SecurityKeyFactory.createPlaceTradeRequest(this.presenter.getSecurityDetails());
        createPlaceTradeRequest.setFromAccountSysgenId(oetTradeInputFragment.getSelectedAccount().getAccountSysgenId());
        createPlaceTradeRequest.setIsFromHoldings("true");
        // The response comes back through onTradePlaced, which redraws this screen and the
        // fragment.
        this.presenter.initiatePlaceTrade(createPlaceTradeRequest, true);
    }

    public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded, and offsets grow negative as the bar collapses. For
        // example, with a scroll range of 200, -200 gives 200 >= 200, so it counts as collapsed
        // and the padding view is hidden; -50 is idle.
        if (verticalOffset == 0) {
            Logger.d("onOffsetChanged: EXPANDED");
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            Logger.d("onOffsetChanged: COLLAPSED");
            this.dummyView.setVisibility(View.GONE);
        } else {
            Logger.d("onOffsetChanged: IDLE");
        }
    }

    public final void openSecurityInfo(String securityMarket, String securitySymbol) {
        OetTradeInputFragment oetTradeInputFragment = (OetTradeInputFragment) getSupportFragmentManager().findFragmentById(id.fragment_oet_trade_input);
        // Opening security info needs the form fragment, a selected account and at least one
        // portfolio. If any is missing, the same alert is shown as for every later failure.
        if (oetTradeInputFragment == null || oetTradeInputFragment.getSelectedAccount() == null || this.presenter.getPortfolios() == null || this.presenter.getPortfolios().size() <= 0) {
            AlertDialogs.showAlertTwoButtons(this, getString(string.alert_head), getString(string.stock_search_error_sna_body), getString(string.ok), null, null, null);
            return;
        }
        // Groups the presenter's portfolios so the selected account's portfolioId can be looked up
        // in them.
        PortfolioGroups buildPortfolioGroups = PortfolioUtils.buildPortfolioGroups(this.presenter.getPortfolios(), false);
        String portfolioId = oetTradeInputFragment.getSelectedAccount().getPortfolioId();
        if (portfolioId == null || buildPortfolioGroups == null) {
            AlertDialogs.showAlertTwoButtons(this, getString(string.alert_head), getString(string.stock_search_error_sna_body), getString(string.ok), null, null, null);
            return;
        }
        // Only the symbol and market are copied into a new SecurityDetails, not the presenter's
        // full object.
        SecurityDetails securityDetails = new SecurityDetails();
        securityDetails.setSecuritySymbol(securitySymbol);
        securityDetails.setSecurityMarket(securityMarket);
        // A false result means launchSecurityDetails did not open a screen, so the user gets the
        // alert instead.
        if (!PortfolioUtils.launchSecurityDetails(buildPortfolioGroups, portfolioId, securityDetails, "trade_input_page", this, "equity-info")) {
            AlertDialogs.showAlertTwoButtons(this, getString(string.alert_head), getString(string.stock_search_error_sna_body), getString(string.ok), null, null, null);
        }
    }

    /**
     * Rebuilds every header list from the presenter's security details on each call. It runs from
     * setUpActivityUI and again after each onTradePlaced.
     */
    public final void populateSecurityViews() {
        SecurityDetails securityDetails = this.presenter.getSecurityDetails();
        List newArrayList = Lists.newArrayList();
        // The title row carries a forward arrow, which shows that it can be tapped. With name
        // "Alpha", symbol "ALP" and market "SG", the title reads "Alpha (ALP) SG".
        InformationItem titleItem = new InformationItem(drawable.ic_forward_arrow_gray, "", " ", 0);
        titleItem.setTitle(securityDetails.getSecurityName() + " (" + securityDetails.getSecuritySymbol() + ") " + securityDetails.getSecurityMarket());
        titleItem.setTitleStyle(style.Medium_B3_16sp);
        newArrayList.add(titleItem);
        // The "as at" label and the timestamp are joined with no separator added, so any spacing
        // has to come from the string resource.
        newArrayList.add(new InformationItem(getString(string.oet_as_at) + securityDetails.getLastUpdatedTimestamp(), style.Regular_B7_12sp));
        this.titleInformationView.setData(newArrayList);
        this.titleInformationView.setOnParentRowClickListener(new ParentRowClickListener(securityDetails));
        List newArrayList2 = Lists.newArrayList();
        newArrayList2.add(new InformationItem(securityDetails.getLastDonePriceLabel(), securityDetails.getLastDonePrice(), securityDetails.getTradeCcyCode(), style.Medium_B1_18sp));
        // The price change is shown without its sign next to a signed percentage. The triangle
        // icon and text style both come from the change price, so the direction is shown by the
        // icon and colour.
        newArrayList2.add(new InformationItem(getString(string.oet_equity_change_Label), CommonUtils.stripSign(securityDetails.getChangePrice()) + " (" + CommonUtils.formatSignedPercent(securityDetails.getChangePercent()) + ")", null, CommonUtils.getTriangleIconRes(securityDetails.getChangePrice()), CommonUtils.getTextStyle16(securityDetails.getChangePrice())));
        // The closing-auction price row is added only when the trade currency is exactly "SGD". A
        // null currency does not match.
        if (TextUtils.equals(securityDetails.getTradeCcyCode(), "SGD")) {
            newArrayList2.add(new InformationItem(getString(string.oet_equity_closing_auction_price_Label), securityDetails.getCloseAucPrice(), securityDetails.getTradeCcyCode()));
        }
        this.valueInfoLayout.setData(newArrayList2);
        List<InformationItem> newArrayList3 = Lists.newArrayList();
        // Bid comes before ask in both this row and the volume row below.
        newArrayList3.add(new InformationItem(securityDetails.getBidPriceLabel(), securityDetails.getBidPrice()));
        newArrayList3.add(new InformationItem(securityDetails.getAskPriceLabel(), securityDetails.getAskPrice()));
        this.askBidInfoView.setData(newArrayList3);
        List<InformationItem> newArrayList4 = Lists.newArrayList();
        newArrayList4.add(new InformationItem(securityDetails.getBidSizeLabel(), securityDetails.getBidSize()));
        newArrayList4.add(new InformationItem(securityDetails.getAskSizeLabel(), securityDetails.getAskSize()));
        this.askBidVolInfoView.setData(newArrayList4);
        // Delay text is set only when the flag reads "true" in any case; otherwise the view's text
        // is cleared.
        if ("True".equalsIgnoreCase(securityDetails.getIsDelayed())) {
            this.delayDetails.setText(securityDetails.getDelayMsg());
        } else {
            this.delayDetails.setText("");
        }
        // setOnClickListener replaces any earlier listener, so repeated calls leave one refresh
        // handler.
        this.refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OetTradeInputActivity.this.onRefreshClick(view);
            }
        });
        // addOnOffsetChangedListener keeps earlier listeners, so each call of this method
        // registers one more offset handler.
        this.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                OetTradeInputActivity.this.onAppBarOffsetChanged(appBarLayout, verticalOffset);
            }
        });
    }
}
