/*
 * Runs the input step of an exchange. The account list is parsed once, the first account becomes
 * the source, and the target is picked among accounts in another currency. Tapping either account
 * line opens a list dialog, and each choice redraws the labels through show. Next checks both
 * accounts and the amount, then hands a copy of the arguments to PreviewFragment in the activity's
 * container. from and to are fields of the fragment, so they outlive a rebuilt view while the
 * fragment instance lasts.
 */
package com.lorsatix.exchange_currency.ui.excurrency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsatix.exchange_currency.ui.preview.PreviewFragment;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dagger.android.support.DaggerFragment;
import xd.ViewIds;

/**
 * The exchange input step: source account, payee and amount, from the arguments ExCurrencyActivity passes.
 * The accounts are the customer's ("src_accounts", their JSON); the account exchanged into is one
 * of them in another currency (the "dest_prefill_rate" bundle's "currency" first, when given).
 * Next opens the review with "from", "to" (the accounts' JSON) and "amount" in the source
 * account's currency.
 */
public class ExCurrencyFragment extends DaggerFragment {

    /**
     * The isEmpty check in onViewCreated fills this list only once, so a recreated view does not
     * add the accounts twice.
     */
    private final List<AccountDetails> accounts = new ArrayList<>();
    private AccountDetails from;
    private AccountDetails to;

    /**
     * An account with label L, number 123 and currency USD reads "L 123 (USD)".
     */
    static String describe(AccountDetails account) {
        return account.getDisplayField1() + " " + account.getUnformattedAccNum() + " (" + account.getCcyCode() + ")";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ex_currency, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String json = requireArguments().getString("src_accounts");
        if (accounts.isEmpty() && !TextUtils.isEmpty(json)) {
            List<AccountDetails> parsed = new Gson().fromJson(json, new TypeToken<List<AccountDetails>>() { }.getType());
            accounts.addAll(parsed);
        }
        if (from == null && !accounts.isEmpty()) {
            from = accounts.get(0);
            Bundle prefill = requireArguments().getBundle("dest_prefill_rate");
            // The prefill currency is only a preference; if no account has it, the first account
            // in another currency is used.
            to = firstOtherCurrency(prefill == null ? null : prefill.getString("currency"));
        }
        show(view);
        view.findViewById(R.id.tv_ex_from).setOnClickListener(v -> choose(accounts, account -> {
            from = account;
            // A new source in the target's currency would make both sides the same, so the target
            // moves to the first account in another currency, or to null when there is none.
            if (to != null && to.getCcyCode().equals(from.getCcyCode())) {
                to = firstOtherCurrency(null);
            }
            show(view);
        }));
        view.findViewById(R.id.tv_ex_to).setOnClickListener(v -> {
            List<AccountDetails> others = new ArrayList<>();
            for (AccountDetails account : accounts) {
                if (from != null && !account.getCcyCode().equals(from.getCcyCode())) {
                    others.add(account);
                }
            }
            choose(others, account -> {
                to = account;
                show(view);
            });
        });
        EditText amount = view.findViewById(R.id.et_ex_amount);
        view.findViewById(R.id.btn_ex_next).setOnClickListener(v -> next(amount.getText().toString().trim()));
    }

    private AccountDetails firstOtherCurrency(String preferred) {
        AccountDetails found = null;
        for (AccountDetails account : accounts) {
            if (from != null && !account.getCcyCode().equals(from.getCcyCode())) {
                // Keeps the first account whose currency differs from the source, and replaces it
                // only once, with the first account in the preferred currency. For source SGD,
                // accounts SGD, USD, EUR, USD and preferred EUR, USD is found first and EUR then
                // replaces it; the later USD does not. With a null preference nothing can match,
                // so the first candidate stays.
                if (found == null || account.getCcyCode().equals(preferred) && !found.getCcyCode().equals(preferred)) {
                    found = account;
                }
            }
        }
        return found;
    }

    private void show(View view) {
        ((TextView) view.findViewById(R.id.tv_ex_from)).setText(from == null ? "" : describe(from));
        ((TextView) view.findViewById(R.id.tv_ex_to)).setText(to == null ? getString(R.string.ex_currency_no_other_currency) : describe(to));
        ((TextView) view.findViewById(R.id.tv_ex_amount_currency)).setText(from == null ? "" : from.getCcyCode());
    }

    private interface Choice {
        void chosen(AccountDetails account);
    }

    private void choose(List<AccountDetails> choices, Choice choice) {
        String[] items = new String[choices.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = describe(choices.get(i));
        }
        new AlertDialog.Builder(requireActivity()).setItems(items, (dialog, which) -> choice.chosen(choices.get(which))).show();
    }

    private void next(String text) {
        if (from == null || to == null) {
            showAlert(getString(R.string.ex_currency_no_other_currency));
            return;
        }
        BigDecimal value;
        try {
            // Commas are stripped as grouping marks, so "1,250.5" parses as 1250.5. Text that
            // cannot be parsed counts as zero and is rejected below.
            value = TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text.replace(",", ""));
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        if (value.signum() <= 0) {
            showAlert(getString(R.string.ex_currency_amount_empty));
            return;
        }
        // Copies the incoming arguments so the preview receives all of them, including
        // src_accounts and dest_prefill_rate, plus the three new keys.
        Bundle arguments = new Bundle(requireArguments());
        Gson gson = new Gson();
        arguments.putString("from", gson.toJson(from));
        arguments.putString("to", gson.toJson(to));
        // Rounds half up to two places, so 1250.505 becomes "1250.51" and 10 becomes "10.00";
        // toPlainString avoids exponent notation.
        arguments.putString("amount", value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        PreviewFragment preview = new PreviewFragment();
        preview.setArguments(arguments);
        ((ExCurrencyActivity) requireActivity()).replaceFragment(ViewIds.container_mfe_ex_cur_fx, preview,
                getParentFragmentManager(), true, TransitionView.Transition.HORIZONTAL);
    }

    private void showAlert(String message) {
        new AlertDialog.Builder(requireActivity()).setTitle(R.string.syviro_alert).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }
}
