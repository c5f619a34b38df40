package com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.onetime;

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
import java.util.List;

/**
 * One-time transfer page of an ad hoc transfer: the billing organisations the initiated transfer
 * can pay, under the FAST message.
 */
public class AdhocOneTimeTransferFragment extends Fragment {

    private static final String ARG_RESPONSE = "initial_response";
    private static final String ARG_FAST_MESSAGE = "fast_message";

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
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.lc_adhoc_one_time);
        ((TextView) view.findViewById(R.id.page_message)).setText(args.getString(ARG_FAST_MESSAGE, ""));
        InitiateAdhocApcPayTransferResponse response = args.getParcelable(ARG_RESPONSE);
        List<String> names = new ArrayList<>();
        if (response != null && response.billOrgDetailsList != null) {
            for (BillOrgDetailsList biller : response.billOrgDetailsList) {
                names.add(biller.billOrgName);
            }
        }
        ((ListView) view.findViewById(R.id.page_list)).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        return view;
    }
}
