/*
 * Shows the review of a PayNow transfer and submits it to the session API. onViewCreated reads the
 * payee from "bundle_params", the account from "source_account" and the amount from "amount",
 * fills three texts and binds Transfer now to transfer with those values. transfer adds its
 * subscription to disposables; onDestroyView clears it. A payment order opens SuccessFragment with
 * every argument plus "reference". Any other answer, or an error, shows an alert.
 */
package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;
import com.lorsatix.paynow_transfer.base.AppBaseActivity;
import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;
import com.lorsatix.paynow_transfer.models.PaymentOrderResponseUIModel;
import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_success.SuccessFragment;
import com.lorsatix.sg.syviro.R;

import dagger.android.support.DaggerFragment;
import io.reactivex.disposables.CompositeDisposable;
import paynow.transfer.PayNowSessionApi;

/**
 * The review of a PayNow transfer: payee, amount and the account paid from. Transfer now makes
 * the transfer; the payment order the bank answers with opens the success step, a refusal shows
 * the bank's message.
 */
public class PreviewFragment extends DaggerFragment {

    /**
     * Nothing here assigns this field, and transfer calls it directly, so it has to be set before
     * Transfer now is tapped.
     */
    public PayNowSessionApi apiService;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paynow_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments, and the builder must hold a
        // payee because its masked name and proxy are printed below.
        PayNowTransferInstanceParamsBuilder params = requireArguments().getParcelable("bundle_params");
        PayeeDetRecUIModel payee = params.getPayeeDetRecUIModel();
        Account source = requireArguments().getParcelable("source_account");
        // The amount stays a string: "12.50" shows as "SGD 12.50" and is only parsed, to 12.5,
        // when the transfer is sent.
        String amount = requireArguments().getString("amount");
        ((TextView) view.findViewById(R.id.tv_preview_payee)).setText(payee.getMaskedName() + " (" + payee.getProxyValue() + ")");
        ((TextView) view.findViewById(R.id.tv_preview_amount)).setText("SGD " + amount);
        ((TextView) view.findViewById(R.id.tv_preview_account)).setText(source.getAccountName() + " " + source.getAccountNumber());
        // The lambda captures the values read above, so every tap sends the same payee, account
        // and amount, and each tap starts its own request.
        view.findViewById(R.id.btn_transfer_now).setOnClickListener(v -> transfer(payee, source, amount));
    }

    private void transfer(PayeeDetRecUIModel payee, Account source, String amount) {
        // Only the amount, payee and account vary; the two "SGD" codes, "OTHR" and the empty
        // string are fixed.
        disposables.add(apiService.createTransfer(requireContext(), Double.valueOf(amount), payee, "SGD", "SGD", source, "OTHR", "")
                .subscribe(response -> {
                    // Only a PaymentOrderResponseUIModel in the data counts as success; any other
                    // data, including null, goes to the alert branch.
                    if (response.getData() instanceof PaymentOrderResponseUIModel) {
                        // Copying the arguments keeps "bundle_params" and "amount" for the success
                        // step while adding "reference", and this fragment's own arguments stay
                        // unchanged.
                        Bundle arguments = new Bundle(requireArguments());
                        arguments.putString("reference", response.getReference());
                        SuccessFragment success = new SuccessFragment();
                        success.setArguments(arguments);
                        ((AppBaseActivity<?>) requireActivity()).showFragment(success);
                    } else {
                        // An empty message or the literal "RJCT" becomes the not-registered text;
                        // any other message, such as "Insufficient balance", is shown as it came.
                        showAlert(TextUtils.isEmpty(response.getErrorMessage()) || "RJCT".equals(response.getErrorMessage())
                                ? getString(R.string.paynow_transfer_not_registered) : response.getErrorMessage());
                    }
                }, throwable -> showAlert(getString(R.string.pn_default_error_msg))));
    }

    /**
     * The alert's only button dismisses it, so the user stays on the review and can try again.
     */
    private void showAlert(String message) {
        new AlertDialog.Builder(requireActivity()).setTitle(R.string.syviro_alert).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests but leaves the container usable, so a view created again
        // later can add new ones, which dispose would not allow.
        disposables.clear();
        super.onDestroyView();
    }
}
