/*
 * Shows the verify step of amending a trade order and submits the amendment once the user confirms
 * it. setUpActivityUI reads a preview response from the launching intent, and setData renders it
 * into an information view and a detail list. The confirm click builds a submit request holding
 * only the order reference number and hands it to the presenter. The presenter answers through
 * onAmendSubmitResult, which either opens the completion screen or shows the status message.
 * amendPreviewResponse must be set before setData runs, because every row is read from it.
 */
package com.lorsatix.sg.solvaza.oet.trade.amend.amendverify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import amendcontract.AmendOrderVerifyPresenter;
import amendcontract.AmendOrderVerifyView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.solvaza.components.DBSDetailView;
import com.lorsatix.android.solvaza.components.models.DetailViewModel;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.javaui.model.InformationViewModel;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.TransactionAccounts;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendTradeOrderSubmitRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;
import com.lorsatix.sg.solvaza.oet.trade.amend.amendcomplete.AmendOrderCompleteActivity;
import com.google.common.collect.Lists;

import java.util.List;

import logging.Logger;

import resources.Ids;
import resources.Layouts;
import resources.Strings;
import resources.Styles;

import ui.consumers.AnalyticsEvents;

import app.util.AnalyticsTracker;
import app.util.DateUtils;

public class AmendOrderVerifyActivity extends WealthAppBaseActivity<AmendOrderVerifyPresenter> implements AmendOrderVerifyView {

    /**
     * Assigned by AmendOrderVerifyActivity_ViewBinding from the inflated layout, and set back to
     * null by its unbind.
     */
    @BindView(Ids.info_view_amend_verify_1)
    DBSInformationView informationView1;

    @BindView(Ids.dv_verify_details)
    DBSDetailView verifyDetailView;

    /**
     * Holds the preview read from the intent extra in setUpActivityUI. setData and
     * doAmendConfirmOrder both dereference it without a null check.
     */
    public GetAmendCancelTradeOrderPreviewResponse amendPreviewResponse;

    /**
     * The extra key "AMEND_PREVIEW_DATA" must match the key read in setUpActivityUI. The response
     * travels as a Parcelable extra, since it is read back with getParcelableExtra.
     */
    public static Intent newIntent(Context context, GetAmendCancelTradeOrderPreviewResponse previewResponse) {
        Intent intent = new Intent(context, AmendOrderVerifyActivity.class);
        intent.putExtra("AMEND_PREVIEW_DATA", previewResponse);
        return intent;
    }

    /**
     * Sends the page-view event for this verify step. The string arguments are fixed, so every
     * visit reports the same page and step names.
     */
    private void trackScreen() {
        AnalyticsTracker.trackPage(false, "login:trade:amend_order:verify", "forms - service - financial", "verify",
                "trade", "trade:amend_order", "amend_order", "trade", "trade:amend_order", "amend_order",
                "sg:amend_order:step2:verify");
    }

    /**
     * Original order values come from getTradeOrder(), while the amended quantity and price come
     * from the response's top-level getOrderDetails(). The two OrderDetails sources must not be
     * swapped.
     */
    private void setData() {
        SecurityDetails securityDetails = amendPreviewResponse.getTradeOrder().getSecurityDetails();
        OrderDetails orderDetails = amendPreviewResponse.getTradeOrder().getOrderDetails();
        TransactionAccounts transactionAccounts = amendPreviewResponse.getTradeOrder().getTransactionAccounts();

        List<InformationViewModel> informationViewModel1 = Lists.newArrayList();
        informationViewModel1.add(new InformationViewModel(orderDetails.getOrderActionLabel(), orderDetails.getOrderActionValue()));
        informationViewModel1.add(new InformationViewModel(orderDetails.getOrderQuantityLabel(), orderDetails.getOrderQuantity()));
        informationViewModel1.add(new InformationViewModel(orderDetails.getFilledQuantityLabel(), orderDetails.getFilledQuantity()));
        // The amended quantity row is always added, even when the new quantity is empty. This
        // differs from the price row below, which has a fallback.
        informationViewModel1.add(new InformationViewModel(getString(Strings.oet_text_amended_quantity), amendPreviewResponse.getOrderDetails().getNewOrderQuantity()));
        // Show the amended price when one was entered, otherwise the original order price
        if (!TextUtils.isEmpty(amendPreviewResponse.getOrderDetails().getNewOrderPrice()))
            informationViewModel1.add(new InformationViewModel(orderDetails.getOrderPriceLabel(), amendPreviewResponse.getOrderDetails().getNewOrderPrice(), orderDetails.getTradeCcyCode(), Styles.Medium_White_14sp));
        else
            informationViewModel1.add(new InformationViewModel(orderDetails.getOrderPriceLabel(), orderDetails.getOrderPrice(), orderDetails.getTradeCcyCode(), Styles.Medium_White_14sp));
        // The information view receives five rows in fixed order: action, quantity, filled
        // quantity, amended quantity and price.
        informationView1.setData(informationViewModel1);

        List<DetailViewModel> detailViewModelList = Lists.newArrayList();
        DetailViewModel.LayoutType singleColumnLayout = DetailViewModel.LayoutType.SINGLE_COLUMN;
        DetailViewModel.LayoutType column3Layout = DetailViewModel.LayoutType.SINGLE_WITH_THIRD_ROW;

        // Joins name, symbol and market. For example, name "Name", symbol "SYM" and market "MKT"
        // give "Name (SYM) MKT".
        detailViewModelList.add(new DetailViewModel(securityDetails.getSecurityNameLabel(), securityDetails.getSecurityName() + " (" + securityDetails.getSecuritySymbol() + ") " + securityDetails.getSecurityMarket(), singleColumnLayout));
        // Falls back to the generic portfolio string when the nickname is empty or null. The
        // SINGLE_WITH_THIRD_ROW layout carries the portfolio id as an extra line.
        detailViewModelList.add(new DetailViewModel(transactionAccounts.getPortfolioIdLabel(), TextUtils.isEmpty(transactionAccounts.getPortfolioNickName()) ? getString(Strings.acc_wealth_port) : transactionAccounts.getPortfolioNickName(), transactionAccounts.getPortfolioId(), column3Layout));
        detailViewModelList.add(new DetailViewModel(orderDetails.getOrderTypeLabel(), orderDetails.getOrderTypeValue(), singleColumnLayout));
        detailViewModelList.add(new DetailViewModel(orderDetails.getOrderDurationLabel(), orderDetails.getOrderDurationValue(), singleColumnLayout));
        // The isEmpty check runs first so that equalsIgnoreCase is never called on null. The
        // all-or-none row appears only for "true" in any letter case.
        if (!TextUtils.isEmpty(orderDetails.getIsAllQuantity()) && orderDetails.getIsAllQuantity().equalsIgnoreCase("true"))
            detailViewModelList.add(new DetailViewModel(getString(Strings.oet_text_all_or_none), orderDetails.getIsAllQuantityValue(), singleColumnLayout));
        // The timestamp is passed through DateUtils.formatDdMonYyyy here, whereas the cancel
        // completion screen shows it unformatted.
        detailViewModelList.add(new DetailViewModel(orderDetails.getOrderTimestampLabel(), DateUtils.formatDdMonYyyy(orderDetails.getOrderTimestamp()), singleColumnLayout));

        verifyDetailView.setData(detailViewModelList);
        verifyDetailView.refresh();
    }

    /**
     * Wired to the btn_amend_confirm_order button by the binding class, through a debouncing click
     * listener.
     */
    @OnClick
    public void doAmendConfirmOrder() {
        GetAmendTradeOrderSubmitRequest getAmendTradeOrderSubmitRequest = new GetAmendTradeOrderSubmitRequest();
        // The submit request carries only the reference number of the original order, taken from
        // the preview's trade order. The amended values are not set on the request here.
        getAmendTradeOrderSubmitRequest.setOrderReferenceNo(amendPreviewResponse.getTradeOrder().getOrderDetails().getOrderReferenceNo());
        presenter.submitAmendOrder(getAmendTradeOrderSubmitRequest);
    }

    @Override
    public void onAmendSubmitResult(GetAmendCancelTradeOrderPreviewResponse amendTradeOrderPreviewResponse) {
        Logger.d("response" + amendTradeOrderPreviewResponse);
        if (amendTradeOrderPreviewResponse.getStatusCode().equalsIgnoreCase("0000"))
            startActivity(AmendOrderCompleteActivity.createIntent(this, amendTradeOrderPreviewResponse));
        else
            showError(amendTradeOrderPreviewResponse.getStatusMsg());
    }

    @Override
    public int layoutId() {
        return Layouts.activity_amend_verify;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        Logger.d("AmendOrderVerifyActivity : setUpActivityUI");
        setupToolBar(getString(Strings.oet_verify_title), LeftButtonType.LEFT_CARET);
        amendPreviewResponse = getIntent().getParcelableExtra("AMEND_PREVIEW_DATA");
        setData();
        trackScreen();
    }

    @Override
    public void showError(BaseResponse baseResponse) {
        super.showError(baseResponse);
        AnalyticsEvents.trackServiceUnavailable(baseResponse.getStatusMsg());
    }
}
