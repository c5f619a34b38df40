/*
 * Reads the "bundle_params" PayNowTransferInstanceParamsBuilder and the "accounts" list from its
 * arguments, shows the payee and a default source account, and starts loading the PayNow limit.
 * Tapping the account opens SelectSourceAccountActivity, and onActivityResult swaps in the account
 * picked there. Next checks the account, the amount and any loaded limit before opening
 * PreviewFragment with a copy of the arguments. The limit subscription lives in disposables and is
 * cleared in onDestroyView.
 */
package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input;

import android.content.Intent;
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
import com.lorsatix.paynow_transfer.ui.account_selection.SelectSourceAccountActivity;
import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_preview.PreviewFragment;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;
import com.lorsatix.sg.syviro.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dagger.android.support.DaggerFragment;
import io.reactivex.disposables.CompositeDisposable;
import paynow.transfer.PayNowSessionApi;

/**
 * The amount step of a PayNow transfer: the payee found for the proxy, the account paid from
 * (the first of "accounts" until another is picked in SelectSourceAccountActivity), and the amount, checked against the day's PayNow limit that the
 * step loads. Next opens the review with "amount" and "source_account" added to the arguments.
 */
public class InputFragment extends DaggerFragment {

    /**
     * Must be non-null by onViewCreated, which calls getLimits on it.
     */
    public PayNowSessionApi apiService;

    /**
     * Cleared rather than disposed in onDestroyView, so it stays usable when the view is created
     * again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stays null until the limit loads successfully; while it is null, next skips the limit check.
     */
    private LimitsUIModel limits;

    /** The request of the source account selection, whose result code is 8 with "SRC_ACCOUNT". */
    private static final int SELECT_SOURCE = 8;

    /**
     * Kept as a field so that a picked account survives the view being recreated.
     */
    private Account source;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paynow_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both "bundle_params" and its payee model must be present, or the calls below throw
        // NullPointerException.
        PayNowTransferInstanceParamsBuilder params = requireArguments().getParcelable("bundle_params");
        PayeeDetRecUIModel payee = params.getPayeeDetRecUIModel();
        ((TextView) view.findViewById(R.id.tv_payee_name)).setText(payee.getMaskedName());
        ((TextView) view.findViewById(R.id.tv_payee_proxy)).setText(payee.getProxyValue() + " · " + payee.getBankName());
        ArrayList<Account> accounts = requireArguments().getParcelableArrayList("accounts");
        // Defaults to the first account only when none is chosen yet, so a later pick is kept when
        // the view is rebuilt.
        if (source == null) {
            source = accounts == null || accounts.isEmpty() ? null : accounts.get(0);
        }
        showSource(view);
        view.findViewById(R.id.tv_source_account).setOnClickListener(v -> selectSource(accounts));
        TextView limitView = view.findViewById(R.id.tv_limit);
        // Only a Success result updates the limit, and it is also stored in params so the review
        // receives it. Other Resource results leave the text as it is, while an error from the
        // stream clears it.
        disposables.add(apiService.getLimits("SGD", "SGD", "PAYNOW").subscribe(r -> {
            if (r instanceof Resource.Success) {
                limits = ((Resource.Success<LimitsUIModel>) r).getData();
                params.setLimitsUIModel(limits);
                limitView.setText("PayNow limit left today: SGD " + amount(limits.getRemainingValue()));
            }
        }, throwable -> limitView.setText("")));
        EditText amount = view.findViewById(R.id.et_amount);
        // The lambda reads the source field at click time, so an account picked after this line
        // still applies.
        view.findViewById(R.id.btn_input_next).setOnClickListener(v -> next(params, source, amount.getText().toString().trim()));
    }

    private void showSource(View view) {
        if (source != null) {
            ((TextView) view.findViewById(R.id.tv_source_account)).setText(source.getAccountName() + " " + source.getAccountNumber());
        }
    }

    private void selectSource(ArrayList<Account> accounts) {
        if (accounts == null) {
            return;
        }
        // Each Account is turned into a SourceAccount for the picker. The unformatted number fills
        // both number fields, and the brand is left empty.
        List<Object> sources = new ArrayList<>();
        for (Account account : accounts) {
            SourceAccount item = new SourceAccount();
            item.accountNumber = account.getAccountNumber();
            item.formattedAccountNumber = account.getAccountNumber();
            item.displayField1 = account.getAccountName();
            item.ccyCode = account.getCurrency();
            item.prodBrand = "";
            sources.add(item);
        }
        // The current account number is passed as the preselected entry, or "" when there is none.
        startActivityForResult(SelectSourceAccountActivity.createSelectionIntent(requireContext(), sources, "Pay from",
                source == null ? "" : source.getAccountNumber(), false), SELECT_SOURCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must answer with result code 8 as well as request code 8; any other result
        // leaves the source unchanged.
        if (requestCode != SELECT_SOURCE || resultCode != SELECT_SOURCE || data == null) {
            return;
        }
        SourceAccount picked = data.getParcelableExtra("SRC_ACCOUNT");
        ArrayList<Account> accounts = requireArguments().getParcelableArrayList("accounts");
        // Matches on account number; the last match wins, and with no match the current source is
        // kept.
        for (Account account : accounts) {
            if (account.getAccountNumber() != null && account.getAccountNumber().equals(picked.getAccountNumber())) {
                source = account;
            }
        }
        // The view may already be gone when the result arrives, so the label is updated only if it
        // exists.
        if (getView() != null) {
            showSource(getView());
        }
    }

    /**
     * Going through String.valueOf avoids the binary expansion of the double, and the result is
     * rounded half up to two places. For example, 1234.5 gives "1234.50" and 0.125 gives "0.13".
     */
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
            // Commas are stripped, so "1,234.5" parses to 1234.5. Empty or unparsable text becomes
            // zero and then hits the empty-amount alert.
            value = TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text.replace(",", ""));
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        // Rejects zero and negative amounts.
        if (value.signum() <= 0) {
            showAlert(getString(R.string.paynow_transfer_amount_empty));
            return;
        }
        // Applied only when the limit has loaded. With a limit of 500.0, an amount of 500 passes
        // but 500.01 is refused.
        if (limits != null && limits.getRemainingValue() != null
                && value.compareTo(new BigDecimal(String.valueOf(limits.getRemainingValue()))) > 0) {
            showAlert(getString(R.string.paynow_transfer_over_limit, amount(limits.getRemainingValue())));
            return;
        }
        // Copies the arguments so the review still gets "accounts" and the other entries, while
        // this fragment's own bundle stays unchanged.
        Bundle arguments = new Bundle(requireArguments());
        arguments.putParcelable("bundle_params", params);
        // Sent with two decimals rounded half up, so "12.345" becomes "12.35".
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
        // Stops the limit callback from writing to a view that no longer exists.
        disposables.clear();
        super.onDestroyView();
    }
}
