/*
 * newIntent carries the preview response and the account id, which setUpActivityUI reads back.
 * Setup fills a detail view with six single-column rows: security, action, order quantity, filled
 * quantity, price and order reference, each labelled with the label text the response supplies.
 * The confirm button submits the cancel for the previewed order's reference and the same account
 * through the presenter. onOrderActionResult opens the completion page with the bank's response
 * when the status code is "0000"; otherwise it shows the bank's status message.
 */
package com.lorsatix.sg.solvaza.oet.trade.cancel.cancelverify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.solvaza.components.DBSDetailView;
import com.lorsatix.android.solvaza.components.models.DetailViewModel;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendCancelTradeOrderPreviewRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;
import com.lorsatix.sg.solvaza.oet.trade.cancel.cancelcomplete.CancelCompleteActivity;
import com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderActionsPresenter;
import com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderActionsView;
import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cancel's verify step: the order the bank answered in the cancel's preview, and the
 * confirmation that cancels it; the bank's answer opens the cancel's completion.
 */
public class CancelVerifyActivity extends WealthAppBaseActivity<OrderActionsPresenter> implements OrderActionsView {

    /**
     * Kept after setup because onConfirm reads the order reference from it.
     */
    public GetAmendCancelTradeOrderPreviewResponse previewResponse;
    public String fromAccountSysgenId;

    /**
     * The keys written here are the ones setUpActivityUI reads, so changing one side alone leaves
     * the page with a null preview.
     */
    public static Intent newIntent(Context context, GetAmendCancelTradeOrderPreviewResponse previewResponse, String fromAccountSysgenId) {
        Intent intent = new Intent(context, CancelVerifyActivity.class);
        intent.putExtra("CANCEL_PREVIEW_DATA", previewResponse);
        intent.putExtra("fromAccountSysgenId", fromAccountSysgenId);
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_oet_cancel_verify;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.oet_verify_title), LeftButtonType.BACK);
        previewResponse = intent.getParcelableExtra("CANCEL_PREVIEW_DATA");
        fromAccountSysgenId = intent.getStringExtra("fromAccountSysgenId");
        SecurityDetails security = previewResponse.getTradeOrder().getSecurityDetails();
        OrderDetails order = previewResponse.getTradeOrder().getOrderDetails();
        // One layout type is shared by every row, so all six render in a single column.
        DetailViewModel.LayoutType single = DetailViewModel.LayoutType.SINGLE_COLUMN;
        List<DetailViewModel> rows = new ArrayList<>();
        // The security row joins name, symbol and market, so name N, symbol S and market M read "N
        // (S) M".
        rows.add(new DetailViewModel(security.getSecurityNameLabel(), security.getSecurityName() + " (" + security.getSecuritySymbol() + ") "
                + security.getSecurityMarket(), single));
        rows.add(new DetailViewModel(order.getOrderActionLabel(), order.getOrderActionValue(), single));
        rows.add(new DetailViewModel(order.getOrderQuantityLabel(), order.getOrderQuantity(), single));
        rows.add(new DetailViewModel(order.getFilledQuantityLabel(), order.getFilledQuantity(), single));
        // The price row puts the trade currency first, so currency SGD and price 1.25 read "SGD
        // 1.25".
        rows.add(new DetailViewModel(order.getOrderPriceLabel(), order.getTradeCcyCode() + " " + order.getOrderPrice(), single));
        rows.add(new DetailViewModel(order.getOrderReferenceNoLabel(), order.getOrderReferenceNo(), single));
        ((DBSDetailView) findViewById(R.id.dv_cancel_verify_details)).setData(rows);
        findViewById(R.id.btn_cancel_confirm_order).setOnClickListener(v -> onConfirm());
    }

    public void onConfirm() {
        GetAmendCancelTradeOrderPreviewRequest request = new GetAmendCancelTradeOrderPreviewRequest();
        // The submit request carries only the order reference and the account; nothing else from
        // the preview is sent back.
        request.setOrderReferenceNo(previewResponse.getTradeOrder().getOrderDetails().getOrderReferenceNo());
        request.setFromAccountSysgenId(fromAccountSysgenId);
        presenter.submitCancel(request);
    }

    @Override
    public void onOrderActionResult(GetAmendCancelTradeOrderPreviewResponse response) {
        // Success is the code "0000" compared ignoring case, and the completion page receives the
        // whole response.
        if (response.getStatusCode().equalsIgnoreCase("0000")) {
            startActivity(CancelCompleteActivity.newIntent(this, response));
        } else {
            showError(response.getStatusMsg());
        }
    }
}
