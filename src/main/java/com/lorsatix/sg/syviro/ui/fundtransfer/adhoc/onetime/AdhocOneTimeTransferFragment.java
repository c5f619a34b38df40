/*
 * Collects a one-off recipient for a local bank transfer and hands the result to the parent page.
 * The bank list comes from the parent AdhocInitialFragment's presenter and is kept in banks,
 * alongside the adapter rows. Next turns the checked row into a bank code and sends it, with the
 * typed name and account number, to the same presenter. The presenter's answer becomes the
 * parent's details and selected payee. The page must be a child of AdhocInitialFragment, since the
 * parent is cast and used without a check.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.onetime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.Bank;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.initial.AdhocInitialFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One-time transfer page of an ad hoc transfer to another local bank, under the FAST message:
 * the customer names a recipient who is not a payee (bank, name, account number); the bank checks
 * it and answers it as a payee, which the initial screen that holds this page then transfers to
 * as it does to a picked payee.
 */
public class AdhocOneTimeTransferFragment extends Fragment {

    private static final String ARG_RESPONSE = "initial_response";
    private static final String ARG_FAST_MESSAGE = "fast_message";

    /**
     * Mirrors the adapter row for row, so a list position indexes the Bank whose code is sent on
     * Next.
     */
    private final List<Bank> banks = new ArrayList<>();

    public static AdhocOneTimeTransferFragment newInstance(InitiateAdhocApcPayTransferResponse response, String fastMessage) {
        AdhocOneTimeTransferFragment fragment = new AdhocOneTimeTransferFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        args.putString(ARG_FAST_MESSAGE, fastMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adhoc_one_time, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.lc_adhoc_one_time);
        ((TextView) view.findViewById(R.id.page_message)).setText(args.getString(ARG_FAST_MESSAGE, ""));
        ListView bankList = view.findViewById(R.id.page_list);
        bankList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        bankList.setAdapter(adapter);
        AdhocInitialFragment initial = (AdhocInitialFragment) getParentFragment();
        initial.presenter.loadBanks(list -> {
            // Clearing both lists before refilling keeps banks and the rows aligned if the load
            // answers more than once. A repeat answer replaces the list rather than appending to
            // it.
            banks.clear();
            adapter.clear();
            for (Bank bank : list) {
                banks.add(bank);
                adapter.add(bank.getCompanyName());
            }
        });
        view.findViewById(R.id.btn_next).setOnClickListener(v -> {
            // getCheckedItemPosition gives -1 when no bank is checked, which yields an empty bank
            // code. With three banks, checked position 1 sends the second bank's code.
            int checked = bankList.getCheckedItemPosition();
            String bankCode = checked >= 0 && checked < banks.size() ? banks.get(checked).getCompanyCode() : "";
            // Name and account number are sent exactly as typed, with no trimming or checks on
            // this page.
            initial.presenter.addOneTimeRecipient(bankCode,
                    ((EditText) view.findViewById(R.id.et_payee_name)).getText().toString(),
                    ((EditText) view.findViewById(R.id.et_account_number)).getText().toString(),
                    payee -> {
                        // The transfer screen offers the customer's payees beside the recipient.
                        Object details = MBApplication.getSettings().get("globalPayees");
                        // If the setting holds no Details, initial.details keeps whatever it held
                        // before selectPayee is called.
                        if (details instanceof Details) {
                            initial.details = (Details) details;
                        }
                        initial.selectPayee(payee);
                    });
        });
        return view;
    }
}
