/*
 * Lists the biller names of an initiated card payment. The response travels in the arguments
 * bundle: newInstance stores it, onCreateView reads it back, and updateInitialResponse overwrites
 * it, so a view that is rebuilt later shows the newest response. showBillers is the single path
 * that fills the list.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.apc.input;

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

import java.util.ArrayList;

/**
 * Input page of a card (APC) payment: the card billers of the initiated transfer. The page shows
 * the latest response it was given.
 */
public class AdhocAPCTransferInputFragment extends Fragment {

    private static final String ARG_RESPONSE = "initial_response";

    /**
     * Null until onCreateView. showBillers returns early before then, so an update that arrives
     * first is only stored and appears once the view is built.
     */
    private ArrayAdapter<String> adapter;

    public static AdhocAPCTransferInputFragment newInstance(InitiateAdhocApcPayTransferResponse response) {
        AdhocAPCTransferInputFragment fragment = new AdhocAPCTransferInputFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable, so it stays with the arguments when the fragment is recreated.
        args.putParcelable(ARG_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.lc_adhoc_billers);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) view.findViewById(R.id.page_list)).setAdapter(adapter);
        // No arguments means a null response, which leaves the list empty.
        showBillers(getArguments() != null ? getArguments().getParcelable(ARG_RESPONSE) : null);
        return view;
    }

    /**
     * Replaces the response the page shows, e.g. after the transfer was initiated again.
     */
    public void updateInitialResponse(InitiateAdhocApcPayTransferResponse response) {
        if (getArguments() != null) {
            getArguments().putParcelable(ARG_RESPONSE, response);
        }
        showBillers(response);
    }

    private void showBillers(InitiateAdhocApcPayTransferResponse response) {
        if (adapter == null) {
            return;
        }
        // Cleared first so each call replaces the rows: three billers followed by a response with
        // two leaves two rows.
        adapter.clear();
        // A null response or biller list gives an empty list rather than an error.
        if (response != null && response.billOrgDetailsList != null) {
            for (BillOrgDetailsList biller : response.billOrgDetailsList) {
                adapter.add(biller.billOrgName);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
