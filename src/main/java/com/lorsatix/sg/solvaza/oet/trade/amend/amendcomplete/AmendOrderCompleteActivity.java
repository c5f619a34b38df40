/*
 * Shows the result of an order amendment, taken from the preview response that createIntent stores
 * under "AMEND_VERIFY_DATA". setUpActivityUI reads that response back and calls setData, which
 * fills an information view with the action, quantities and price. setData also builds two detail
 * views for the expandable card, and toggleDetailView swaps them when the card opens or closes.
 * The buttons either open the dashboard's invest tab or send an empty trade request to the
 * presenter with a tab index. onTradePlaced then opens the trading landing screen on the tab it
 * receives. setData dereferences amendPreviewResponse directly, so the response must be set before
 * setData runs.
 */
package com.lorsatix.sg.solvaza.oet.trade.amend.amendcomplete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.solvaza.components.DBSDetailView;
import com.lorsatix.android.solvaza.components.models.DetailItem;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.javaui.model.InformationItem;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardNavigation;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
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

import components.DBSExpandableCardV2;

import views.ViewUtils;

import java.util.List;

import app.util.CommonUtils;
import app.util.AnalyticsTracker;

import resources.Ids;
import resources.Layouts;
import resources.Strings;
import resources.Styles;

import ui.consumers.AnalyticsEvents;

import logging.Logger;

import app.trade.order.TradeOrderPresenter;
import app.trade.order.TradeOrderView;

public class AmendOrderCompleteActivity extends WealthAppBaseActivity<TradeOrderPresenter>
        implements TradeOrderView {

    /**
     * These views are assigned by AmendOrderCompleteActivity_ViewBinding from ids in the layout
     * named by layoutId.
     */
    @BindView(Ids.info_view_amend_complete_1)
    DBSInformationView informationView1;
    @BindView(Ids.ec_preview)
    DBSExpandableCardV2 ecPreview;
    @BindView(Ids.tv_logout)
    DBSTextView logoutTextView;

    /**
     * Set from the intent extra in setUpActivityUI, and the source of every value that setData
     * shows.
     */
    public GetAmendCancelTradeOrderPreviewResponse amendPreviewResponse;
    /**
     * Holds the trade response read back from the presenter in onTradePlaced and forwarded to the
     * landing screen.
     */
    public InitiatePlaceTradeResponse portfolioDetails;

    /**
     * The response type must be Parcelable, because setUpActivityUI reads it back with
     * getParcelableExtra under the same key.
     */
    public static Intent createIntent(Context mContext, GetAmendCancelTradeOrderPreviewResponse amendCancelOrderPreviewResponse) {
        Intent intent = new Intent(mContext,
                AmendOrderCompleteActivity.class);
        intent.putExtra("AMEND_VERIFY_DATA",
                amendCancelOrderPreviewResponse);
        return intent;
    }

    /**
     * Security, account and original order fields come from the trade order, while the new
     * quantity and new price come from the response's own order details.
     */
    private void setData() {

        SecurityDetails securityDetails = amendPreviewResponse.getTradeOrder().getSecurityDetails();
        OrderDetails orderDetails = amendPreviewResponse.getTradeOrder().getOrderDetails();
        TransactionAccounts transactionAccounts = amendPreviewResponse.getTradeOrder().getTransactionAccounts();

        List<InformationItem> informationData = Lists.newArrayList();
        informationData.add(new InformationItem(orderDetails.getOrderActionLabel(), orderDetails.getOrderActionValue()));
        informationData.add(new InformationItem(orderDetails.getOrderQuantityLabel(), orderDetails.getOrderQuantity()));
        informationData.add(new InformationItem(orderDetails.getFilledQuantityLabel(), orderDetails.getFilledQuantity()));
        informationData.add(new InformationItem(getString(Strings.oet_text_amended_quantity), amendPreviewResponse.getOrderDetails().getNewOrderQuantity()));

        // The new price is shown when it is neither null nor empty; otherwise the row keeps the
        // original order price. Both branches use the same label, trade currency and style.
        if (!TextUtils.isEmpty(amendPreviewResponse.getOrderDetails().getNewOrderPrice()))
            informationData.add(new InformationItem(orderDetails.getOrderPriceLabel(), amendPreviewResponse.getOrderDetails().getNewOrderPrice(), orderDetails.getTradeCcyCode(), Styles.Medium_White_14sp));
        else
            informationData.add(new InformationItem(orderDetails.getOrderPriceLabel(), orderDetails.getOrderPrice(), orderDetails.getTradeCcyCode(), Styles.Medium_White_14sp));
        informationView1.setData(informationData);

        // This single item is shared by both lists and combines name, symbol in parentheses and
        // market, so name A, symbol B and market C give "A (B) C".
        DetailItem securityDetailsView1 = new DetailItem(securityDetails.getSecurityNameLabel(), securityDetails.getSecurityName() +
                " (" + securityDetails.getSecuritySymbol() + ") " +
                securityDetails.getSecurityMarket(), DetailItem.ViewType.SINGLE_COLUMN);

        List<DetailItem> listDetailView = Lists.newArrayList();
        // The collapsed view shows only the security and the portfolio.
        final DBSDetailView dbsDetailViewClose = new DBSDetailView(AmendOrderCompleteActivity.this);
        listDetailView.add(securityDetailsView1);
        // When the nickname is null or empty, the portfolio row falls back to a generic portfolio
        // string, and the portfolio id appears as the third row.
        listDetailView.add(new DetailItem(transactionAccounts.getPortfolioIdLabel(), TextUtils.isEmpty(transactionAccounts.getPortfolioNickName()) ?
                getString(Strings.acc_wealth_port) : transactionAccounts.getPortfolioNickName(), transactionAccounts.getPortfolioId(), DetailItem.ViewType.SINGLE_WITH_THIRD_ROW));
        dbsDetailViewClose.setData(listDetailView);

        List<DetailItem> listDetailView1 = Lists.newArrayList();
        // The expanded view repeats the collapsed rows and adds type, duration, the optional
        // all-or-none row, timestamp and reference number.
        final DBSDetailView dbsDetailViewOpen = new DBSDetailView(AmendOrderCompleteActivity.this);
        listDetailView1.add(securityDetailsView1);
        listDetailView1.add(new DetailItem(transactionAccounts.getPortfolioIdLabel(), TextUtils.isEmpty(transactionAccounts.getPortfolioNickName()) ?
                getString(Strings.acc_wealth_port) : transactionAccounts.getPortfolioNickName(), transactionAccounts.getPortfolioId(), DetailItem.ViewType.SINGLE_WITH_THIRD_ROW));
        listDetailView1.add(new DetailItem(orderDetails.getOrderTypeLabel(), orderDetails.getOrderTypeValue(), DetailItem.ViewType.SINGLE_COLUMN));
        listDetailView1.add(new DetailItem(orderDetails.getOrderDurationLabel(), orderDetails.getOrderDurationValue(), DetailItem.ViewType.SINGLE_COLUMN));
        // The all-or-none row is added only when the flag equals "true" ignoring case, so "TRUE"
        // adds it and "yes" or an empty value does not.
        if (!TextUtils.isEmpty(orderDetails.getIsAllQuantity()) && orderDetails.getIsAllQuantity().equalsIgnoreCase("true")) {
            listDetailView1.add(new DetailItem(getString(Strings.oet_text_all_or_none),
                    orderDetails.getIsAllQuantityValue(), DetailItem.ViewType.SINGLE_COLUMN));
        }
        listDetailView1.add(new DetailItem(orderDetails.getOrderTimestampLabel(), orderDetails.getOrderTimestamp(), DetailItem.ViewType.SINGLE_COLUMN));
        listDetailView1.add(new DetailItem(orderDetails.getOrderReferenceNoLabel(), orderDetails.getOrderReferenceNo(), DetailItem.ViewType.SINGLE_COLUMN));
        dbsDetailViewOpen.setData(listDetailView1);

        // The collapsed view is the initial content, and each toggle swaps in the matching
        // prebuilt view.
        ecPreview.setToggleListener(isExpanded -> toggleDetailView(dbsDetailViewOpen, dbsDetailViewClose, isExpanded));
        ecPreview.setContainer(dbsDetailViewClose);

        // Completion is tracked on every setData call and keyed by the order reference number.
        trackCompletion(orderDetails.getOrderReferenceNo());
    }

    private void trackCompletion(String orderRefNo) {
        // Page and category names are fixed for the amend-complete step, and only the reference
        // number varies.
        AnalyticsTracker.trackState(false, "login:trade:amend_order:complete", "forms - service - financial",
                "complete", "trade",
                "trade:amend_order", "amend_order",
                "trade", "trade:amend_order",
                "amend_order", "sg:amend_order:step3:complete",
                orderRefNo);
    }

    @Override
    public void onTradePlaced(InitiatePlaceTradeResponse placeTradeResponse, int tab) {
        // The response is stored in the presenter and then read back, so the extra carries what
        // the presenter holds.
        presenter.setTradeResponse(placeTradeResponse);
        portfolioDetails = presenter.getTradeResponse();
        Intent intent = new Intent(this, OetLandingActivity.class);
        // CLEAR_TOP brings an existing landing activity forward and closes the activities above
        // it. The tab extra picks which tab opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OET_PORTFOLIO_DETAILS", portfolioDetails);
        intent.putExtra("TAB", tab);
        startActivity(intent);
        finishActivity();
    }

    @OnClick
    public void closeActivity() {
        navigateToDashboard();
    }

    public void navigateToDashboard() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // CLEAR_TOP clears the activities above an existing dashboard, and the tab extra selects
        // the invest tab.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab", DashboardNavigation.Companion.getTabValue(DashboardTab.INVEST));
        startActivity(intent);
        finishActivity();
    }

    @Override
    public int layoutId() {
        return Layouts.activity_amend_order_complete;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the dashboard opens on the invest tab.
        super.onBackPressed();
        CommonUtils.openDashboard(this, DashboardNavigation.Companion.getTabValue(DashboardTab.INVEST));
    }

    @OnClick
    public void openOETLanding() {
        AnalyticsTracker.trackAction("login:trade:amend_order:complete", "btnReturnToEquityTrading");
        // An empty request is sent with tab 0, which is the index the presenter's trade call
        // carries.
        InitiatePlaceTradeRequest request = new InitiatePlaceTradeRequest();
        presenter.placeTrade(request, 0);
    }

    @OnClick
    public void openOrderStatusFragment() {
        AnalyticsTracker.trackAction("login:trade:amend_order:complete", "btnViewOrderStatus");
        navigateToOrderStatus();
    }


    /**
     * Both views are built once in setData, and only the card's container changes here.
     */
    public final void toggleDetailView(DBSDetailView dbsDetailViewOpen, DBSDetailView dbsDetailViewClose, boolean isExpanded) {
        if (isExpanded)
            ecPreview.setContainer(dbsDetailViewOpen);
        else
            ecPreview.setContainer(dbsDetailViewClose);
    }

    public void navigateToOrderStatus() {
        InitiatePlaceTradeRequest request = new InitiatePlaceTradeRequest();
        // Follows the same path as openOETLanding but passes tab 2.
        presenter.placeTrade(request, 2);
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        Logger.d("AmendOrderVerifyActivity : setUpActivityUI");
        amendPreviewResponse = getIntent().getParcelableExtra("AMEND_VERIFY_DATA");
        setData();
        // Tapping the logout text asks the presenter to log out.
        ViewUtils.setOnClickListener(logoutTextView, v -> presenter.logout());
    }

    @Override
    public void showError(BaseResponse errorResponse) {
        super.showError(errorResponse);
        // After the default error handling, a service-unavailable event is recorded with the
        // response's status message.
        AnalyticsEvents.trackServiceUnavailable(errorResponse.getStatusMsg());
    }
}
