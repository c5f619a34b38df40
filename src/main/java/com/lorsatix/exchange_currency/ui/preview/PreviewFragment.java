/*
 * Reads the source and destination accounts (as JSON strings) and the amount from the fragment
 * arguments, shows them, and submits them as one foreign-exchange request when the confirm button
 * is tapped. On success it passes the same arguments, plus the returned reference, to the
 * completion fragment and swaps it into the activity's container. On failure it shows an alert
 * built from the error body's "message", or the general error text. The pending submit lives in a
 * CompositeDisposable that is cleared when the view goes.
 */
package com.lorsatix.exchange_currency.ui.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.exchange_currency.ui.completion.ExchangeCompletionFragment;
import com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXCreditDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXDebitDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXRateSubmitRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXTransactionDetails;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import app.api2.ApiDelegate;
import dagger.android.support.DaggerFragment;
import io.reactivex.disposables.CompositeDisposable;
import xd.ViewIds;

/**
 * The review step of a currency exchange, before it is submitted. Confirm exchanges the amount
 * from the source account into the other account at the bank's rate; the completion step
 * follows, a refusal shows the bank's message.
 */
public class PreviewFragment extends DaggerFragment {

    /**
     * Must be set before confirm is tapped, because exchange calls submitFxRate on it.
     */
    public ApiDelegate apiDelegate;

    /**
     * Holds the submit subscription. clear() in onDestroyView drops it but leaves the container
     * usable if the view is made again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ex_currency_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Gson gson = new Gson();
        // The arguments must hold "from", "to" and "amount". Gson returns null for a null string,
        // so a missing account fails on the text lines below.
        AccountDetails from = gson.fromJson(requireArguments().getString("from"), AccountDetails.class);
        AccountDetails to = gson.fromJson(requireArguments().getString("to"), AccountDetails.class);
        // Kept as the passed string and sent unchanged as the debit amount; it is shown with the
        // source currency, e.g. "SGD 100.00".
        String amount = requireArguments().getString("amount");
        ((TextView) view.findViewById(R.id.tv_ex_preview_from)).setText(from.getDisplayField1() + " " + from.getUnformattedAccNum());
        ((TextView) view.findViewById(R.id.tv_ex_preview_to)).setText(to.getDisplayField1() + " " + to.getUnformattedAccNum() + " (" + to.getCcyCode() + ")");
        ((TextView) view.findViewById(R.id.tv_ex_preview_amount)).setText(from.getCcyCode() + " " + amount);
        // The listener captures the accounts parsed here, so confirm submits exactly what the
        // screen shows without reading the arguments again.
        view.findViewById(R.id.btn_ex_confirm).setOnClickListener(v -> exchange(from, to, amount));
    }

    /**
     * The source account is the debit side and the destination the credit side. Only the debit
     * amount is set, in the source currency; no credit amount is sent.
     */
    private void exchange(AccountDetails from, AccountDetails to, String amount) {
        FXRateSubmitRequest request = new FXRateSubmitRequest();
        FXDebitDetails debit = new FXDebitDetails();
        debit.setAccountId(from.getUnformattedAccNum());
        FXCreditDetails credit = new FXCreditDetails();
        credit.setAccountId(to.getUnformattedAccNum());
        FXTransactionDetails details = new FXTransactionDetails();
        details.setDebitAmount(amount);
        details.setDebitCurrency(from.getCcyCode());
        details.setCreditCurrency(to.getCcyCode());
        request.setFxDebitDetails(debit);
        request.setFxCreditDetails(credit);
        request.setFxTransactionDetails(details);
        request.setIntraBankTransferType("EXCHANGE_CURRENCY");
        // The subscription goes into disposables, so a result arriving after the view is gone is
        // dropped.
        disposables.add(apiDelegate.submitFxRate(request, false).subscribe(response -> {
            // Copying the arguments keeps "from", "to" and "amount" for the completion screen and
            // adds "reference" beside them.
            Bundle arguments = new Bundle(requireArguments());
            arguments.putString("reference", response.getTransactionReferenceNumber());
            ExchangeCompletionFragment completion = new ExchangeCompletionFragment();
            // The replace passes false for the back stack, so back from the completion screen does
            // not return to this already-submitted preview.
            completion.setArguments(arguments);
            ((ExCurrencyActivity) requireActivity()).replaceFragment(ViewIds.container_mfe_ex_cur_fx, completion,
                    getParentFragmentManager(), false, TransitionView.Transition.HORIZONTAL);
        }, throwable -> showAlert(message(throwable))));
    }

    /** The bank's message of a refused exchange ({"code", "message"}), or the general one. */
    private String message(Throwable throwable) {
        // Only a RetrofitException that carries a response is read. For example, a body of
        // {"code":"E1","message":"Limit exceeded"} gives "Limit exceeded". A non-JSON body, a
        // missing error body or a non-string "message" throws, and the catch falls through to the
        // general text.
        try {
            if (throwable instanceof RetrofitException && ((RetrofitException) throwable).getResponse() != null) {
                JsonObject body = new Gson().fromJson(((RetrofitException) throwable).getResponse().errorBody().string(), JsonObject.class);
                if (body != null && body.has("message")) {
                    return body.get("message").getAsString();
                }
            }
        } catch (Exception e) {
            // the general message below
        }
        // Used for any other throwable, and when the body has no "message" key.
        return getString(R.string.pn_default_error_msg);
    }

    private void showAlert(String message) {
        // The single OK button only dismisses; nothing is retried.
        new AlertDialog.Builder(requireActivity()).setTitle(R.string.syviro_alert).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so a late response cannot try to replace fragments after the view
        // is destroyed.
        disposables.clear();
        super.onDestroyView();
    }
}
