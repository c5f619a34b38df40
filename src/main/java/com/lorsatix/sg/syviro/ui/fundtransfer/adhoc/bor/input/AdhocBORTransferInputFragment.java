/*
 * Lists the billers of an initiated bill payment and shows a count of lifestyle offers.
 * onCreateView builds the adapter and message view, then shows the response from the arguments.
 * setLifestyleOffers may arrive before or after that: it stores the offers and the new response,
 * and redraws through show once the view exists. The arguments also hold the current response, so
 * a rebuilt view shows the latest one.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.bor.input;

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

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.BillOrgDetailsList;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Input page of a bill (BOR) payment: the billers of the initiated transfer, and how many
 * lifestyle offers arrived for it once they are fetched.
 */
public class AdhocBORTransferInputFragment extends Fragment {

    private static final String ARG_RESPONSE = "initial_response";

    private ArrayAdapter<String> adapter;
    private TextView offersView;
    /**
     * Starts empty and is never null, so show can call isEmpty without a check; setLifestyleOffers
     * turns a null list into an empty one.
     */
    private List<CheckBoxModel> offers = new ArrayList<>();

    public static AdhocBORTransferInputFragment newInstance(InitiateAdhocApcPayTransferResponse response) {
        AdhocBORTransferInputFragment fragment = new AdhocBORTransferInputFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.lc_adhoc_billers);
        offersView = view.findViewById(R.id.page_message);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) view.findViewById(R.id.page_list)).setAdapter(adapter);
        show(getArguments() != null ? getArguments().getParcelable(ARG_RESPONSE) : null);
        return view;
    }

    /**
     * Shows the offers that arrived for the transfer, with the response they belong to.
     */
    public void setLifestyleOffers(InitiateAdhocApcPayTransferResponse response, List<CheckBoxModel> offers) {
        this.offers = offers != null ? offers : new ArrayList<>();
        if (getArguments() != null) {
            // Replacing the response in the arguments matters because onCreateView reads only the
            // arguments. A later view rebuild then shows this response rather than the one the
            // page was created with.
            getArguments().putParcelable(ARG_RESPONSE, response);
        }
        show(response);
    }

    private void show(InitiateAdhocApcPayTransferResponse response) {
        // Before onCreateView, the adapter and offersView are null, so a call from
        // setLifestyleOffers only stores state. The view's own show call later displays it.
        if (adapter == null) {
            return;
        }
        adapter.clear();
        if (response != null && response.billOrgDetailsList != null) {
            for (BillOrgDetailsList biller : response.billOrgDetailsList) {
                adapter.add(biller.billOrgName);
            }
        }
        adapter.notifyDataSetChanged();
        // No offers leave the message blank; 3 offers, for example, format lc_adhoc_offers_count
        // with 3.
        offersView.setText(offers.isEmpty() ? "" : getString(R.string.lc_adhoc_offers_count, offers.size()));
    }
}
