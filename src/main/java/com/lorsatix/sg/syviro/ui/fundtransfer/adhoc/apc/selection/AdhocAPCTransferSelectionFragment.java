/*
 * Shows a read-only page for an APC ad hoc transfer. The factory packs the initial response,
 * payee, account number, category, from-more flag and amount into the fragment arguments.
 * onCreateView reads some of them back: the account number fills the title, the amount fills the
 * message, and the biller names of the response fill the list. Nothing is written back, so the
 * page only displays what it was built with.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.apc.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.BillOrgDetailsList;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.model.PayeeAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Source selection of a payment to the customer's own credit line or card, opened from its
 * account details: the account number and amount carried over, and the billers of the transfer.
 */
public class AdhocAPCTransferSelectionFragment extends Fragment {

    private static final String ARG_RESPONSE = "initial_response";
    private static final String ARG_PAYEE = "payee_account";
    private static final String ARG_ACCOUNT_NUMBER = "account_number";
    private static final String ARG_CATEGORY = "category";
    private static final String ARG_FROM_MORE = "is_from_more";
    private static final String ARG_AMOUNT = "amount";

    /**
     * Puts every value into the arguments so they survive the fragment being recreated. A null
     * account number or amount is stored as null, and getString with a default later turns it into
     * an empty text.
     */
    public static AdhocAPCTransferSelectionFragment newInstanceWithPelveTia(InitiateAdhocApcPayTransferResponse response,
                                                                             PayeeAccount payeeAccount, String accountNumber,
                                                                             String category, String isFromMore, String amount) {
        AdhocAPCTransferSelectionFragment fragment = new AdhocAPCTransferSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        args.putParcelable(ARG_PAYEE, payeeAccount);
        args.putString(ARG_ACCOUNT_NUMBER, accountNumber);
        args.putString(ARG_CATEGORY, category);
        args.putString(ARG_FROM_MORE, isFromMore);
        args.putString(ARG_AMOUNT, amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        // A fragment created without the factory has no arguments. The empty bundle makes every
        // lookup below fall back, giving a blank title and message and an empty list.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.page_title)).setText(args.getString(ARG_ACCOUNT_NUMBER, ""));
        ((TextView) view.findViewById(R.id.page_message)).setText(args.getString(ARG_AMOUNT, ""));
        InitiateAdhocApcPayTransferResponse response = args.getParcelable(ARG_RESPONSE);
        List<String> names = new ArrayList<>();
        // A missing response, or one without a biller list, leaves names empty and the list shows
        // no rows. Otherwise each biller adds one row with its billOrgName, in the response's
        // order.
        if (response != null && response.billOrgDetailsList != null) {
            for (BillOrgDetailsList biller : response.billOrgDetailsList) {
                names.add(biller.billOrgName);
            }
        }
        ((ListView) view.findViewById(R.id.page_list)).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        return view;
    }
}
