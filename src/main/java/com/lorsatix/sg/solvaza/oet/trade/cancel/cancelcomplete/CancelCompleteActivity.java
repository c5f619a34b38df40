/*
 * Shows the completion screen after a trade order is cancelled, and routes the user onward from
 * it. setUpActivityUI reads the preview response from the intent, and setData fills an information
 * view and an expandable card. The card switches between a short detail list and a full one.
 * Returning to order status and placing another trade both call presenter.initiatePlaceTrade with
 * a different type number. The presenter answers through onTradePlaced, which saves the response,
 * opens OetLandingActivity with the portfolio details and that type, and finishes this screen. The
 * close button goes to the dashboard's invest tab instead, and the logout text delegates to the
 * presenter.
 */
package com.lorsatix.sg.solvaza.oet.trade.cancel.cancelcomplete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cancelcontract.CancelCompletePresenter;
import cancelcontract.CancelCompleteView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.solvaza.components.DBSDetailView;
import com.lorsatix.android.solvaza.components.models.DetailViewModel;
import com.lorsatix.android.solvaza.components.widget.DBSExpandableCardV3;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.javaui.model.InformationViewModel;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardNavigation;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.TransactionAccounts;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.oet.landing.OetLandingActivity;
import com.lorsatix.ui.components.DBSTextView;
import com.google.common.collect.Lists;

import java.util.List;

import logging.Logger;

import resources.Ids;
import resources.Layouts;
import resources.Strings;
import resources.Styles;

import ui.consumers.AnalyticsEvents;

import app.util.AnalyticsTracker;

import views.ViewUtils;

public class CancelCompleteActivity extends WealthAppBaseActivity<CancelCompletePresenter> implements CancelCompleteView {

    @BindView(Ids.info_view_cancel_complete_1)
    DBSInformationView informationView1;

    @BindView(Ids.ec_preview)
    DBSExpandableCardV3 ecPreview;

    @BindView(Ids.tv_logout)
    DBSTextView logoutTextView;

    /**
     * Set in setUpActivityUI from the intent extra. setData reads every displayed value from its
     * trade order.
     */
    public GetAmendCancelTradeOrderPreviewResponse amendPreviewResponse;

    /**
     * Filled only in onTradePlaced, from the presenter after it has saved the place-trade
     * response.
     */
    public InitiatePlaceTradeResponse portfolioDetails;

    /**
     * Uses the same extra key as the amend verify screen. setUpActivityUI reads it back under that
     * key.
     */
    public static Intent newIntent(Context context, GetAmendCancelTradeOrderPreviewResponse previewResponse) {
        Intent intent = new Intent(context, CancelCompleteActivity.class);
        intent.putExtra("AMEND_PREVIEW_DATA", previewResponse);
        return intent;
    }

    /**
     * Called from the card's toggle listener. Given the argument order at the setToggleListener
     * call, true shows the full detail view and false shows the short one.
     */
    private void selectContainer(DBSDetailView dbsDetailView1, DBSDetailView dbsDetailView2, boolean isTokenSelected) {
        if (isTokenSelected)
            ecPreview.setContainer(dbsDetailView1);
        else
            ecPreview.setContainer(dbsDetailView2);
    }

    /**
     * Builds two DBSDetailView instances in code rather than from the layout. Only the one
     * currently set as the card's container is shown.
     */
    private void setData() {
        SecurityDetails securityDetails = amendPreviewResponse.getTradeOrder().getSecurityDetails();
        OrderDetails orderDetails = amendPreviewResponse.getTradeOrder().getOrderDetails();
        TransactionAccounts transactionAccounts = amendPreviewResponse.getTradeOrder().getTransactionAccounts();

        List<InformationViewModel> informationViewModel1 = Lists.newArrayList();

        informationViewModel1.add(new InformationViewModel(orderDetails.getOrderActionLabel(), orderDetails.getOrderActionValue()));
        informationViewModel1.add(new InformationViewModel(orderDetails.getOrderQuantityLabel(), orderDetails.getOrderQuantity()));
        informationViewModel1.add(new InformationViewModel(orderDetails.getFilledQuantityLabel(), orderDetails.getFilledQuantity()));
        informationViewModel1.add(new InformationViewModel(orderDetails.getOrderPriceLabel(), orderDetails.getOrderPrice(), orderDetails.getTradeCcyCode(), Styles.Medium_White_14sp));

        informationView1.setData(informationViewModel1);

        DetailViewModel.LayoutType singleColumnLayout = DetailViewModel.LayoutType.SINGLE_COLUMN;
        // A single DetailViewModel is built once and added to both lists, so the security row is
        // identical in the short and full views.
        DetailViewModel securityDetail = new DetailViewModel(securityDetails.getSecurityNameLabel(),
                securityDetails.getSecurityName() + " (" + securityDetails.getSecuritySymbol() + ") " +
                        securityDetails.getSecurityMarket(),
                singleColumnLayout);

        // Collapsed card content: security and portfolio only
        List<DetailViewModel> orderDetail = Lists.newArrayList();
        DBSDetailView dbsDetailView = new DBSDetailView(this);
        orderDetail.add(securityDetail);
        DetailViewModel.LayoutType column3Layout = DetailViewModel.LayoutType.SINGLE_WITH_THIRD_ROW;
        // The portfolio row is built twice with identical arguments, once for each list. An edit
        // to one should be mirrored in the other.
        orderDetail.add(new DetailViewModel(transactionAccounts.getPortfolioIdLabel(), TextUtils
                .isEmpty(transactionAccounts.getPortfolioNickName()) ? getString(Strings.acc_wealth_port) : transactionAccounts.getPortfolioNickName(),
                transactionAccounts.getPortfolioId(),
                column3Layout));
        dbsDetailView.setData(orderDetail);

        // Expanded card content: full order details
        List<DetailViewModel> detailViewModelList = Lists.newArrayList();
        DBSDetailView dbsDetailView1 = new DBSDetailView(this);
        detailViewModelList.add(securityDetail);
        detailViewModelList.add(new DetailViewModel(transactionAccounts.getPortfolioIdLabel(), TextUtils
                .isEmpty(transactionAccounts.getPortfolioNickName()) ? getString(Strings.acc_wealth_port) : transactionAccounts.getPortfolioNickName(),
                transactionAccounts.getPortfolioId(),
                column3Layout));
        detailViewModelList.add(new DetailViewModel(orderDetails.getOrderTypeLabel(), orderDetails.getOrderTypeValue(), singleColumnLayout));
        // An empty expiry date shows the duration alone. Otherwise the expiry is appended in
        // brackets, so duration "D" with expiry "E" becomes "D (E)".
        if (TextUtils.isEmpty(orderDetails.getOrderExpiryDate()))
            detailViewModelList.add(new DetailViewModel(orderDetails.getOrderDurationLabel(), orderDetails
                    .getOrderDurationValue(), singleColumnLayout));
        else
            detailViewModelList.add(new DetailViewModel(orderDetails.getOrderDurationLabel(), orderDetails
                    .getOrderDurationValue() + " (" + orderDetails.getOrderExpiryDate() + ")", singleColumnLayout));
        // Guards against null before equalsIgnoreCase. Unlike the amend verify screen, this row's
        // label uses the equity string resource.
        if (!TextUtils.isEmpty(orderDetails.getIsAllQuantity()) && orderDetails.getIsAllQuantity().equalsIgnoreCase("true"))
            detailViewModelList
                    .add(new DetailViewModel(getString(Strings.equity_text_all_or_none), orderDetails.getIsAllQuantityValue(), singleColumnLayout));
        // The timestamp is shown as received, without the date formatting used on the amend verify
        // screen.
        detailViewModelList.add(new DetailViewModel(orderDetails.getOrderTimestampLabel(), orderDetails.getOrderTimestamp(), singleColumnLayout));
        detailViewModelList.add(new DetailViewModel(orderDetails.getOrderReferenceNoLabel(), orderDetails.getOrderReferenceNo(), singleColumnLayout));

        dbsDetailView1.setData(detailViewModelList);

        // The lambda captures both views, so each toggle swaps between the same two instances
        // rather than rebuilding them.
        ecPreview.setToggleListener((isTokenSelected) -> selectContainer(dbsDetailView1, dbsDetailView, isTokenSelected));
        // The card starts with the short list, security and portfolio only, until the user toggles
        // it.
        ecPreview.setContainer(dbsDetailView);
        // Tracking runs inside setData so that the order reference number can be attached to the
        // page event.
        trackCompleteScreen(orderDetails.getOrderReferenceNo());
    }

    private void trackCompleteScreen(String orderRefNo) {
        AnalyticsTracker.trackPageWithReference(false, "login:trade:cancel_order:complete", "forms - service - financial", "complete",
                "trade", "trade:cancel_order", "cancel_order", "trade", "trade:cancel_order", "cancel_order",
                "sg:cancel_order:step2:complete", orderRefNo);
    }

    @Override
    public int layoutId() {
        return Layouts.activity_cancel_complete;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        Logger.d("AmendOrderVerifyActivity : setUpActivityUI");
        // The intent must carry the extra from newIntent, because setData dereferences the preview
        // immediately.
        amendPreviewResponse = getIntent().getParcelableExtra("AMEND_PREVIEW_DATA");
        setData();
        // The logout text has no binding in the ViewBinding class, so its click is attached here
        // instead.
        ViewUtils.setOnClickListener(logoutTextView, view -> presenter.logout());
    }

    /**
     * Wired to the image_top_nav_left view by the binding class.
     */
    @OnClick
    public void closeActivity() {
        navigateToDashboard();
    }

    public void navigateToDashboard() {
        // FLAG_ACTIVITY_CLEAR_TOP together with the INVEST tab value sends the user to the
        // dashboard's invest tab. This screen is then finished, so back does not return to it.
        Intent dashboard = new Intent(this, DashboardActivity.class);
        dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashboard.putExtra("tab", DashboardNavigation.Companion.getTabValue(DashboardTab.INVEST));
        startActivity(dashboard);
        finishActivity();
    }

    @OnClick
    public void openOrderStatusFragment() {
        // Records the click before the request is sent. The same applies to openOETLanding below.
        AnalyticsTracker.trackClick("login:trade:cancel_order:complete", "btnReturnToOrderStatus");
        requestOrderStatus();
    }

    @OnClick
    public void openOETLanding() {
        AnalyticsTracker.trackClick("login:trade:cancel_order:complete", "btnPlaceAnotherTrade");
        // Sends an empty request with type 0. requestOrderStatus differs only by passing 2.
        InitiatePlaceTradeRequest request = new InitiatePlaceTradeRequest();
        presenter.initiatePlaceTrade(request, 0);
    }

    public void requestOrderStatus() {
        InitiatePlaceTradeRequest request = new InitiatePlaceTradeRequest();
        presenter.initiatePlaceTrade(request, 2);
    }

    @Override
    public void onTradePlaced(InitiatePlaceTradeResponse tradePlaceResponse, int type) {
        // Saves the response first, then reads the portfolio details back from the presenter. The
        // save must come before getPortfolioDetails is called.
        presenter.savePlaceTradeResponse(tradePlaceResponse);
        portfolioDetails = presenter.getPortfolioDetails();
        Intent tradeIntent = new Intent(this, OetLandingActivity.class);
        tradeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tradeIntent.putExtra("OET_PORTFOLIO_DETAILS", portfolioDetails);
        // The type value received from the presenter is forwarded unchanged as the landing
        // screen's "TAB" extra.
        tradeIntent.putExtra("TAB", type);
        startActivity(tradeIntent);
        finishActivity();
    }

    @Override
    public void showError(BaseResponse baseResponse) {
        super.showError(baseResponse);
        AnalyticsEvents.trackServiceUnavailable(baseResponse.getStatusMsg());
    }
}
