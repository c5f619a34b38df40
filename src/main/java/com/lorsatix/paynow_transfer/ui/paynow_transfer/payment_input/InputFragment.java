package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;
import com.lorsatix.paynow_transfer.base.AppBaseActivity;
import com.lorsatix.paynow_transfer.base.Resource;
import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.paynow_transfer.models.LimitsUIModel;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;
import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_preview.PreviewFragment;
import com.lorsatix.sg.syviro.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import dagger.android.support.DaggerFragment;
import io.reactivex.disposables.CompositeDisposable;
import paynow.transfer.PayNowSessionApi;

/**
 * The amount step of a PayNow transfer: the payee found for the proxy, the account paid from
 * (the first of "accounts"), and the amount, checked against the day's PayNow limit that the
 * step loads. Next opens the review with "amount" and "source_account" added to the arguments.
 */
public class InputFragment extends DaggerFragment {

    public PayNowSessionApi apiService;

    public final CompositeDisposable disposables = new CompositeDisposable();

    private LimitsUIModel limits;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paynow_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PayNowTransferInstanceParamsBuilder params = requireArguments().getParcelable("bundle_params");
        PayeeDetRecUIModel payee = params.getPayeeDetRecUIModel();
        ((TextView) view.findViewById(R.id.tv_payee_name)).setText(payee.getMaskedName());
        ((TextView) view.findViewById(R.id.tv_payee_proxy)).setText(payee.getProxyValue() + " · " + payee.getBankName());
        ArrayList<Account> accounts = requireArguments().getParcelableArrayList("accounts");
        Account source = accounts == null || accounts.isEmpty() ? null : accounts.get(0);
        if (source != null) {
            ((TextView) view.findViewById(R.id.tv_source_account)).setText(source.getAccountName() + " " + source.getAccountNumber());
        }
        TextView limitView = view.findViewById(R.id.tv_limit);
        disposables.add(apiService.getLimits("SGD", "SGD", "PAYNOW").subscribe(r -> {
            if (r instanceof Resource.Success) {
                limits = ((Resource.Success<LimitsUIModel>) r).getData();
                params.setLimitsUIModel(limits);
                limitView.setText("PayNow limit left today: SGD " + amount(limits.getRemainingValue()));
            }
        }, throwable -> limitView.setText("")));
        EditText amount = view.findViewById(R.id.et_amount);
        view.findViewById(R.id.btn_input_next).setOnClickListener(v -> next(params, source, amount.getText().toString().trim()));
    }

    private static String amount(Double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private void next(PayNowTransferInstanceParamsBuilder params, Account source, String text) {
        if (source == null) {
            showAlert(getString(R.string.paynow_transfer_no_account));
            return;
        }
        BigDecimal value;
        try {
            value = TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text.replace(",", ""));
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        if (value.signum() <= 0) {
            showAlert(getString(R.string.paynow_transfer_amount_empty));
            return;
        }
        if (limits != null && limits.getRemainingValue() != null
                && value.compareTo(new BigDecimal(String.valueOf(limits.getRemainingValue()))) > 0) {
            showAlert(getString(R.string.paynow_transfer_over_limit, amount(limits.getRemainingValue())));
            return;
        }
        Bundle arguments = new Bundle(requireArguments());
        arguments.putParcelable("bundle_params", params);
        arguments.putString("amount", value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        arguments.putParcelable("source_account", source);
        PreviewFragment preview = new PreviewFragment();
        preview.setArguments(arguments);
        ((AppBaseActivity<?>) requireActivity()).showFragment(preview);
    }

    private void showAlert(String message) {
        new AlertDialog.Builder(requireActivity()).setTitle(R.string.syviro_alert).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
