/*
 * Shows the finished transfer from three arguments, which PreviewFragment supplies as a copy of
 * its own plus "reference". The payee comes from "bundle_params", and the amount and reference are
 * shown as strings.
 */
package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;
import com.lorsatix.sg.syviro.R;

import dagger.android.support.DaggerFragment;

/**
 * The completion of a PayNow transfer: the amount paid to the payee and the bank's transaction
 * reference ("reference" in the arguments). Done closes the transfer.
 */
public class SuccessFragment extends DaggerFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paynow_success, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The builder must hold a payee; an amount of "12.50" gives "SGD 12.50 to " followed by
        // the payee's masked name.
        PayNowTransferInstanceParamsBuilder params = requireArguments().getParcelable("bundle_params");
        ((TextView) view.findViewById(R.id.tv_success_amount)).setText("SGD " + requireArguments().getString("amount")
                + " to " + params.getPayeeDetRecUIModel().getMaskedName());
        ((TextView) view.findViewById(R.id.tv_success_reference)).setText("Reference No. " + requireArguments().getString("reference"));
        // finish closes the host activity with every fragment in it, so Done leaves the whole
        // flow.
        view.findViewById(R.id.btn_success_done).setOnClickListener(v -> requireActivity().finish());
    }
}
