/*
 * newIntent packs the order and the account id into extras that setUpActivityUI reads back under
 * the same keys. Setup shows the security's name and symbol and a one-line summary of the current
 * order, then prefills the quantity and price fields from that order. The next button sends a
 * preview request with the order reference, the account and the trimmed field texts.
 * onOrderActionResult opens the verify step only when the bank's status code is "0000"; otherwise
 * it shows the bank's message.
 */
package com.lorsatix.sg.solvaza.oet.trade.amend.amendinput;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.trade.model.TradeOrder;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendCancelTradeOrderPreviewRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;
import com.lorsatix.sg.solvaza.oet.trade.amend.amendverify.AmendOrderVerifyActivity;
import com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderActionsPresenter;
import com.lorsatix.sg.solvaza.oet.trade.orderstatus.details.OrderActionsView;
import com.lorsatix.sg.syviro.R;

/**
 * The amend's first step: the order's new quantity and price (each starts at the order's own), which
 * the bank checks and holds (the preview); its answer opens the verify step.
 */
public class AmendOrderInputActivity extends WealthAppBaseActivity<OrderActionsPresenter> implements OrderActionsView {

    /**
     * Read in setUpActivityUI and used again by onNext for the order reference, so it must be set
     * before the next button can be tapped.
     */
    public TradeOrder tradeOrder;
    public String fromAccountSysgenId;
    public EditText quantity;
    public EditText price;

    public static Intent newIntent(Context context, TradeOrder tradeOrder, String fromAccountSysgenId) {
        Intent intent = new Intent(context, AmendOrderInputActivity.class);
        intent.putExtra("ORDER_DETAILS_ITEM", tradeOrder);
        intent.putExtra("fromAccountSysgenId", fromAccountSysgenId);
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_oet_amend_input;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.oet_amend_order_title), LeftButtonType.BACK);
        // The intent must carry the order under this key; a missing extra gives null, and the
        // getOrderDetails call below then throws.
        tradeOrder = intent.getParcelableExtra("ORDER_DETAILS_ITEM");
        fromAccountSysgenId = intent.getStringExtra("fromAccountSysgenId");
        // The summary built below joins action, quantity, currency, price, filled label and filled
        // value, so values Buy, 1000, SGD, 1.25, Filled and 200 read "Buy 1000 @ SGD 1.25, Filled
        // 200".
        OrderDetails order = tradeOrder.getOrderDetails();
        ((TextView) findViewById(R.id.tv_amend_security)).setText(tradeOrder.getSecurityDetails().getSecurityName()
                + " (" + tradeOrder.getSecurityDetails().getSecuritySymbol() + ")");
        ((TextView) findViewById(R.id.tv_amend_current)).setText(order.getOrderActionValue() + " " + order.getOrderQuantity()
                + " @ " + order.getTradeCcyCode() + " " + order.getOrderPrice() + ", " + order.getFilledQuantityLabel() + " " + order.getFilledQuantity());
        quantity = findViewById(R.id.et_amend_quantity);
        price = findViewById(R.id.et_amend_price);
        // Prefilling means a field the customer leaves untouched resends the order's current
        // value.
        quantity.setText(order.getOrderQuantity());
        price.setText(order.getOrderPrice());
        findViewById(R.id.btn_amend_next).setOnClickListener(v -> onNext());
    }

    public void onNext() {
        GetAmendCancelTradeOrderPreviewRequest request = new GetAmendCancelTradeOrderPreviewRequest();
        request.setOrderReferenceNo(tradeOrder.getOrderDetails().getOrderReferenceNo());
        request.setFromAccountSysgenId(fromAccountSysgenId);
        // The texts are only trimmed before going into the request; nothing here checks that they
        // are numbers.
        request.setNewOrderQuantity(quantity.getText().toString().trim());
        request.setNewOrderPrice(price.getText().toString().trim());
        presenter.previewAmend(request);
    }

    @Override
    public void onOrderActionResult(GetAmendCancelTradeOrderPreviewResponse response) {
        // Only the code "0000", compared ignoring case, counts as success; any other code shows
        // the response's status message.
        if (response.getStatusCode().equalsIgnoreCase("0000")) {
            startActivity(AmendOrderVerifyActivity.newIntent(this, response));
        } else {
            showError(response.getStatusMsg());
        }
    }
}
