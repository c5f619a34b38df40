/*
 * Shows a finished exchange. It reads the reference and the target account's JSON from the
 * arguments and fills the reference line. It then asks ApiDelegate for that account's details and
 * writes the balance when the call answers. The subscription is kept in the disposables, which are
 * cleared in onDestroyView, so a late answer is dropped instead of touching a destroyed view. Done
 * finishes the whole activity.
 */
package com.lorsatix.exchange_currency.ui.completion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;

import app.api2.ApiDelegate;
import dagger.android.support.DaggerFragment;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The completion of a currency exchange: its reference ("reference") and the balance the account
 * exchanged into now holds, read from the bank. Done closes the exchange.
 */
public class ExchangeCompletionFragment extends DaggerFragment {

    /**
     * Must be set before onViewCreated runs, because it is used there without a null check.
     */
    public ApiDelegate apiDelegate;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ex_currency_completion, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AccountDetails to = new Gson().fromJson(requireArguments().getString("to"), AccountDetails.class);
        ((TextView) view.findViewById(R.id.tv_ex_reference)).setText("Reference No. " + requireArguments().getString("reference"));
        AccountDetailRequest request = new AccountDetailRequest();
        // The target account is looked up by its unformatted account number, which is sent as the
        // sysgen id.
        request.setAccountSysgenId(to.getUnformattedAccNum());
        TextView balance = view.findViewById(R.id.tv_ex_to_balance);
        disposables.add(apiDelegate.getAccountDetails(request).subscribe(details -> {
            if (details.getAccountInfo() != null) {
                // For label L, currency USD and balance 20.00, this shows "L USD 20.00". Without
                // account info the text keeps its layout value, while a failed call empties it.
                balance.setText(to.getDisplayField1() + " " + to.getCcyCode() + " " + details.getAccountInfo().getAvailableBalance());
            }
        }, throwable -> balance.setText("")));
        view.findViewById(R.id.btn_ex_done).setOnClickListener(v -> requireActivity().finish());
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
