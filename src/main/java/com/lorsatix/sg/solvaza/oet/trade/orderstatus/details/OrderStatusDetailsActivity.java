/*
 * Shows one order of the order status list from its intent extras: a name and status line, the
 * last done price when it is known, and a table of eight label and value rows. Amend opens the
 * amend input directly. Cancel asks the presenter for a cancel preview. A successful answer
 * (status code "0000") opens the cancel's verify step, and any other answer shows its message.
 */
package com.lorsatix.sg.solvaza.oet.trade.orderstatus.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.android.solvaza.components.DBSDetailView;
import com.lorsatix.android.solvaza.components.models.DetailViewModel;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.TradeOrder;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendCancelTradeOrderPreviewRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;
import com.lorsatix.sg.solvaza.oet.trade.amend.amendinput.AmendOrderInputActivity;
import com.lorsatix.sg.solvaza.oet.trade.cancel.cancelverify.CancelVerifyActivity;
import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An order of the order status list (ORDER_DETAILS_ITEM, with the security's details the list
 * fetched, SECUIRTY_DETAILS): its details, and Amend and Cancel while the bank allows them. Cancel
 * has the bank check the order first and opens the cancel's verify step.
 */
public class OrderStatusDetailsActivity extends WealthAppBaseActivity<OrderActionsPresenter> implements OrderActionsView {

    /**
     * The order, the security details the list fetched, and the account the order was placed from
     * are all read from the intent in setUpActivityUI. request() and the Amend button read them
     * later.
     */
    public TradeOrder tradeOrder;
    public SecurityDetails securityDetails;
    public String fromAccountSysgenId;

    @Override
    public int layoutId() {
        return R.layout.activity_oet_order_status_details;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.oet_order_details_title), LeftButtonType.BACK);
        tradeOrder = intent.getParcelableExtra("ORDER_DETAILS_ITEM");
        securityDetails = intent.getParcelableExtra("SECUIRTY_DETAILS");
        // Null when the extra is absent. It is passed on unchanged to the amend input, the cancel
        // request and the cancel verify step.
        fromAccountSysgenId = intent.getStringExtra("fromAccountSysgenId");
        // The name and symbol come from the order's own security, not the fetched details. So the
        // title line shows even when SECUIRTY_DETAILS is missing.
        OrderDetails order = tradeOrder.getOrderDetails();
        SecurityDetails security = tradeOrder.getSecurityDetails();

        ((TextView) findViewById(R.id.tv_order_details_name)).setText(security.getSecurityName() + " (" + security.getSecuritySymbol() + ")");
        ((TextView) findViewById(R.id.tv_order_details_status)).setText(order.getOrderStatus());
        // The last done line is set only when the fetched details exist and carry a non-empty
        // price; otherwise the view keeps what the layout gives it.
        if (securityDetails != null && !TextUtils.isEmpty(securityDetails.getLastDonePrice())) {
            ((TextView) findViewById(R.id.tv_order_details_last_done)).setText(securityDetails.getLastDonePriceLabel() + " "
                    + securityDetails.getTradeCcyCode() + " " + securityDetails.getLastDonePrice());
        }
        // Every row uses the single-column layout and pairs a label from the order with its value.
        // In the price row the trade currency is put first, so a currency of "USD" and a price of
        // "1.25" read "USD 1.25".
        DetailViewModel.LayoutType single = DetailViewModel.LayoutType.SINGLE_COLUMN;
        List<DetailViewModel> rows = new ArrayList<>();
        rows.add(new DetailViewModel(order.getOrderActionLabel(), order.getOrderActionValue(), single));
        rows.add(new DetailViewModel(order.getOrderTypeLabel(), order.getOrderTypeValue(), single));
        rows.add(new DetailViewModel(order.getOrderQuantityLabel(), order.getOrderQuantity(), single));
        rows.add(new DetailViewModel(order.getFilledQuantityLabel(), order.getFilledQuantity(), single));
        rows.add(new DetailViewModel(order.getOrderPriceLabel(), order.getTradeCcyCode() + " " + order.getOrderPrice(), single));
        rows.add(new DetailViewModel(order.getOrderDurationLabel(), order.getOrderDurationValue(), single));
        rows.add(new DetailViewModel(order.getOrderTimestampLabel(), order.getOrderTimestamp(), single));
        rows.add(new DetailViewModel(order.getOrderReferenceNoLabel(), order.getOrderReferenceNo(), single));
        ((DBSDetailView) findViewById(R.id.dv_order_details)).setData(rows);

        View amend = findViewById(R.id.btn_amend_order);
        View cancel = findViewById(R.id.btn_cancel_order);
        // The flags are strings. Only a case-insensitive "true" (such as "TRUE" or "True") shows a
        // button. Null, empty or any other value hides it with GONE, so it takes no space.
        amend.setVisibility("true".equalsIgnoreCase(order.getIsAmendable()) ? View.VISIBLE : View.GONE);
        cancel.setVisibility("true".equalsIgnoreCase(order.getIsCancellable()) ? View.VISIBLE : View.GONE);
        // Amend has no preview here; it goes straight to the amend input with the order and the
        // account.
        amend.setOnClickListener(v -> startActivity(AmendOrderInputActivity.newIntent(this, tradeOrder, fromAccountSysgenId)));
        // A fresh request is built on each tap, and the answer arrives later in
        // onOrderActionResult.
        cancel.setOnClickListener(v -> presenter.previewCancel(request()));
    }

    /**
     * Identifies the order only by its reference number and the account it came from.
     */
    public GetAmendCancelTradeOrderPreviewRequest request() {
        GetAmendCancelTradeOrderPreviewRequest request = new GetAmendCancelTradeOrderPreviewRequest();
        request.setOrderReferenceNo(tradeOrder.getOrderDetails().getOrderReferenceNo());
        request.setFromAccountSysgenId(fromAccountSysgenId);
        return request;
    }

    @Override
    public void onOrderActionResult(GetAmendCancelTradeOrderPreviewResponse response) {
        // Only previewCancel is called from this screen, so each answer here is the cancel
        // preview's. A status of "0000", compared ignoring case, opens the verify step with the
        // response; any other status shows the bank's status message.
        if (response.getStatusCode().equalsIgnoreCase("0000")) {
            startActivity(CancelVerifyActivity.newIntent(this, response, fromAccountSysgenId));
        } else {
            showError(response.getStatusMsg());
        }
    }
}
