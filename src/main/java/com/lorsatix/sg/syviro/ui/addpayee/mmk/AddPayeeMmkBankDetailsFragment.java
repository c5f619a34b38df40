/*
 * Builds the screen for a Myanmar payee's bank. newInstance stores the preview request, the bank
 * list and the edit flag in the fragment's fields, and onCreateView then inflates the bank layout
 * and shows the request's country name.
 */
package com.lorsatix.sg.syviro.ui.addpayee.mmk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.models.addpayee.common.preview.request.AddPayeePreviewRequest;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * The bank of a Myanmar payee, chosen from the country's banks.
 */
public class AddPayeeMmkBankDetailsFragment extends Fragment {

    public AddPayeePreviewRequest previewRequest;
    public MmkBankDetail[] bankDetails;
    public boolean allowEdit;

    /**
     * The values go straight into fields, not into the fragment's arguments, so callers must
     * create the fragment through this method.
     */
    public static AddPayeeMmkBankDetailsFragment newInstance(AddPayeePreviewRequest previewRequest,
            MmkBankDetail[] bankDetails, boolean allowEdit) {
        AddPayeeMmkBankDetailsFragment fragment = new AddPayeeMmkBankDetailsFragment();
        fragment.previewRequest = previewRequest;
        fragment.bankDetails = bankDetails;
        fragment.allowEdit = allowEdit;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // previewRequest must be set before this runs, because its country name is read right
        // after inflating.
        View view = inflater.inflate(LayoutIds.fragment_add_payee_bank, container, false);
        ((TextView) view.findViewById(ViewIds.payee_country)).setText(previewRequest.getCountryName());
        return view;
    }
}
