/*
 * Shows and submits the amount step of a PayNow transfer, keeping everything it knows in the
 * fragment's arguments bundle. Both factories end in the same setArguments call, and
 * setUpFragmentUI fills the payee, proxy, reference and amount views from that bundle. The pay
 * button builds a ScanPayTransferRequest from the same keys plus the typed amount and hands it to
 * the presenter. The presenter answers through onTransferSubmitted, which reads back the category
 * and type set before submitting and swaps this page for the success page in the same container.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.input;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.request.ScanPayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response.ScanPayTransferResponse;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.PayNowQrCode;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.success.ScanPayTransferSuccessFragment;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;

import java.util.HashMap;

import paynow.scanpay.ScanPayInputView;
import paynow.scanpay.ScanPayTransferView;

/**
 * Amount input of a PayNow transfer: to a registered payee, opened with the arguments the
 * transfer request built, or to the proxy of a scanned PayNow QR code (whose fixed amount the
 * payer can't change). Paying opens the success page.
 */
public class ScanPayTransferFragment extends AppBaseFragment<ScanPayTransferView> implements ScanPayInputView {

    /**
     * Bundle keys shared by newInstance, setUpFragmentUI and onPayClicked. A registered-payee
     * bundle has to use the same keys, since a missing key only yields empty text on screen or
     * null in the request.
     */
    private static final String ARG_PROXY_TYPE = "proxyType";
    private static final String ARG_PROXY_VALUE = "proxyValue";
    private static final String ARG_MERCHANT_NAME = "merchantName";
    private static final String ARG_AMOUNT = "amount";
    private static final String ARG_AMOUNT_EDITABLE = "amountEditable";
    private static final String ARG_REFERENCE = "reference";

    /**
     * Set in setUpFragmentUI; onPayClicked reads its current text, and the pay button is wired in
     * that same setup, so the field exists whenever a tap arrives.
     */
    public EditText amountField;

    public static ScanPayTransferFragment newRegisteredInstance(Bundle transferArguments) {
        ScanPayTransferFragment fragment = new ScanPayTransferFragment();
        fragment.setArguments(transferArguments);
        return fragment;
    }

    public static ScanPayTransferFragment newInstance(PayNowQrCode code) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PROXY_TYPE, code.proxyType);
        arguments.putString(ARG_PROXY_VALUE, code.proxyValue);
        arguments.putString(ARG_MERCHANT_NAME, code.merchantName);
        arguments.putString(ARG_AMOUNT, code.amount);
        // The amount stays editable when the code allows it or carries no amount. A code with
        // amount "12.50" and amountEditable false locks the field, while one with no amount leaves
        // it open even if the flag is false.
        arguments.putBoolean(ARG_AMOUNT_EDITABLE, code.amountEditable || code.amount == null);
        arguments.putString(ARG_REFERENCE, code.reference);
        return newRegisteredInstance(arguments);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_scan_pay_transfer;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        // An absent arguments bundle becomes an empty one, so every getter below falls back to its
        // default (empty text, editable amount) instead of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) rootView.findViewById(R.id.page_title)).setText(R.string.lc_scan_pay_transfer_title);
        ((TextView) rootView.findViewById(R.id.scan_pay_payee)).setText(args.getString(ARG_MERCHANT_NAME, ""));
        ((TextView) rootView.findViewById(R.id.scan_pay_proxy)).setText(args.getString(ARG_PROXY_VALUE, ""));
        ((TextView) rootView.findViewById(R.id.scan_pay_reference)).setText(args.getString(ARG_REFERENCE, ""));
        amountField = rootView.findViewById(R.id.scan_pay_amount);
        amountField.setText(args.getString(ARG_AMOUNT, ""));
        amountField.setEnabled(args.getBoolean(ARG_AMOUNT_EDITABLE, true));
        rootView.findViewById(R.id.btn_scan_pay).setOnClickListener(v -> onPayClicked());
    }

    private void onPayClicked() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        presenter.setTransferCategory(EnumManager.TransferCategory.SCANPAY);
        // Only proxy type "2" counts as UEN; any other value, including null when the bundle lacks
        // the key, is sent as MOBILE.
        presenter.setTransferType(PayNowQrCode.PROXY_UEN.equals(args.getString(ARG_PROXY_TYPE))
                ? EnumManager.TransferType.UEN : EnumManager.TransferType.MOBILE);
        ScanPayTransferRequest request = new ScanPayTransferRequest();
        request.proxyType = args.getString(ARG_PROXY_TYPE);
        request.proxyValue = args.getString(ARG_PROXY_VALUE);
        request.merchantName = args.getString(ARG_MERCHANT_NAME);
        request.reference = args.getString(ARG_REFERENCE);
        // The amount comes from the field, not from the arguments; for a locked amount the
        // disabled field still holds the code's value.
        request.amount = amountField.getText().toString();
        presenter.submitTransfer(request);
    }

    /**
     * The bank took the transfer: the success page shows it in place of this page.
     */
    @Override
    public void onTransferSubmitted(ScanPayTransferResponse response) {
        HashMap<String, Object> params = new HashMap<>();
        // These entries go to the success page; the category and type are the ones onPayClicked
        // set on the presenter before submitting.
        params.put("bundle_transfer_category", presenter.getTransferCategory());
        params.put("bundle_transfer_type", presenter.getTransferType());
        params.put("transaction_status", response.transactionStatus);
        params.put("scanpay_payee", response.payeeName);
        // A status the utility counts as success shows as the localized word. Any other raw status
        // text is shown as-is and is also passed on as the success page's status.
        String status = PaymentCertaintyUtil.isSuccessStatus(response.transactionStatus)
                ? getString(R.string.successful) : response.transactionStatus;
        PurposeTitleBodyModel[] details = {
                new PurposeTitleBodyModel(getString(R.string.scan_pay_to), response.payeeName, ""),
                new PurposeTitleBodyModel(getString(R.string.scan_pay_paynow), response.proxyValue, ""),
                new PurposeTitleBodyModel(getString(R.string.from), response.fromAccountName, response.fromAccount),
                new PurposeTitleBodyModel(getString(R.string.scan_pay_reference), response.transactionReference, ""),
                new PurposeTitleBodyModel(getString(R.string.transaction_status), status, "")};
        ScanPayTransferSuccessFragment success = ScanPayTransferSuccessFragment.newInstance("SGD",
                getString(R.string.scan_pay_you_paid), response.amount, null, details, params, status);
        // Replaces in the container whose id is this page's parent view, so the success page takes
        // this page's place; requireView throws if the view is already gone.
        getParentFragmentManager().beginTransaction().replace(((View) requireView().getParent()).getId(), success).commit();
    }
}
