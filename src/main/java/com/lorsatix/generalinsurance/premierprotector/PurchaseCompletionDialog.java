/*
 * Shows a completion dialog built from a payment response. newInstance copies four strings into
 * the arguments bundle, and onViewCreated reads them back by the same keys to fill two formatted
 * texts and wire two buttons. Because the values travel in the arguments rather than in fields,
 * the fragment has them again when the system recreates it. Renaming a key on one side only would
 * leave that text or link null.
 */
package com.lorsatix.generalinsurance.premierprotector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.generalinsurance.base.AppBaseDialogFragment;
import com.lorsatix.generalinsurance.pdfrender.PdfRenderActivity;
import com.lorsatix.sg.syviro.R;

/**
 * The Premier Protector purchase's completion: the policy's number, the premium paid and the
 * account, the policy schedule (its PDF), and Done, which the host answers (onDialogConfirm).
 */
public class PurchaseCompletionDialog extends AppBaseDialogFragment {

    public static PurchaseCompletionDialog newInstance(com.lorsatix.generalinsurance.model.makepayment.MakePaymentResponse payment) {
        PurchaseCompletionDialog dialog = new PurchaseCompletionDialog();
        Bundle args = new Bundle();
        args.putString("policyNumber", payment.getPolicyNumber());
        args.putString("premium", payment.getPremium());
        args.putString("accountName", payment.getAccountName());
        args.putString("policyScheduleUrl", payment.getPolicyScheduleUrl());
        dialog.setArguments(args);
        // Back presses and taps outside do not dismiss it, so the user leaves through its buttons.
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_premier_protector_complete, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no bundle was set, and only newInstance sets one, so create
        // the dialog through newInstance and not through the constructor.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_policy_number)).setText(
                getString(R.string.premier_protector_policy_number, args.getString("policyNumber")));
        ((TextView) view.findViewById(R.id.tv_premium_paid)).setText(
                getString(R.string.premier_protector_premium_paid, args.getString("premium"), args.getString("accountName")));
        // Opening the schedule starts a separate PDF activity with the stored URL and a title; the
        // dialog is not dismissed and is still there when the user comes back.
        view.findViewById(R.id.btn_view_policy_schedule).setOnClickListener(v -> startActivity(PdfRenderActivity.createIntent(
                requireContext(), args.getString("policyScheduleUrl"), getString(R.string.premier_protector_schedule_title))));
        // Done is the only control here that reports back to the host; the schedule button does
        // not.
        view.findViewById(R.id.btn_purchase_done).setOnClickListener(v -> notifyHost(true));
    }
}
