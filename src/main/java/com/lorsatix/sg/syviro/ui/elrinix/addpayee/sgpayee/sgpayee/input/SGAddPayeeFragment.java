package com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.InitiateSGPayeeResponse;

import app.notice.TransferRules;
import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

/**
 * Input form of a Singapore payee, opened with the response that started adding the payee and
 * the payee type chosen.
 */
public class SGAddPayeeFragment extends Fragment {

    private static final String ARG_RESPONSE = "initiate_sg_payee_response";
    private static final String ARG_TYPE = "payee_type";

    /** Set by SGAddPayeeFragmentMembersInjector. */
    public TransferRules payeeHelper;
    public RemitPumfeHelper validator;
    public JourneyNavigator analytics;

    public static SGAddPayeeFragment newInstance(InitiateSGPayeeResponse response, String type) {
        SGAddPayeeFragment fragment = new SGAddPayeeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESPONSE, response);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adhoc_page, container, false);
        ((TextView) view.findViewById(R.id.page_title)).setText(R.string.lc_add_payee_title);
        ((TextView) view.findViewById(R.id.page_message)).setText(getArguments() != null ? getArguments().getString(ARG_TYPE, "") : "");
        return view;
    }
}
