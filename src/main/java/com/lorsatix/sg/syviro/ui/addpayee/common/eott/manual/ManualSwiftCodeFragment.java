package com.lorsatix.sg.syviro.ui.addpayee.common.eott.manual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.preview.request.AddPayeePreviewRequest;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * Entering the SWIFT code of a payee's bank by hand, for countries paid by wire ("WIR").
 */
public class ManualSwiftCodeFragment extends Fragment {

    public SelectCountryForAddPayeeResponse response;
    public AddPayeePreviewRequest previewRequest;
    public boolean allowEdit;
    public String payeeCategory;
    public boolean confirmed;

    public static ManualSwiftCodeFragment newInstance(SelectCountryForAddPayeeResponse response,
            AddPayeePreviewRequest previewRequest, boolean allowEdit, String payeeCategory, boolean confirmed) {
        ManualSwiftCodeFragment fragment = new ManualSwiftCodeFragment();
        fragment.response = response;
        fragment.previewRequest = previewRequest;
        fragment.allowEdit = allowEdit;
        fragment.payeeCategory = payeeCategory;
        fragment.confirmed = confirmed;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_add_payee_bank, container, false);
        ((TextView) view.findViewById(ViewIds.payee_country)).setText(previewRequest.getCountryName());
        return view;
    }
}
