package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardcompletion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import features.FeatureFlags;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * Completion of a credit card application: the reference numbers of the card's application and,
 * when one was applied for, of the Pelvetia credit line's ("completeResponse"). Done returns to
 * the dashboard.
 */
public class ApplyCreditCardInputCompletionFragment extends AppBaseFragment<BasePresenter> implements AppView {

    public static ApplyCreditCardInputCompletionFragment newInstance(Bundle bundle) {
        ApplyCreditCardInputCompletionFragment fragment = new ApplyCreditCardInputCompletionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_applycard_completion;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        SubmitCardAndPelvetiaResponse response = getArguments() != null
                ? getArguments().getParcelable("completeResponse") : null;
        if (response != null) {
            ((TextView) view.findViewById(ViewIds.tv_card_reference_no)).setText(
                    getString(StringRes.cul_card_reference_no_label, response.getCardReferenceNo()));
            TextView pelvetiaReference = view.findViewById(ViewIds.tv_pelvetia_reference_no);
            if (response.getPelvetiaReferenceNo() != null) {
                pelvetiaReference.setText(getString(StringRes.cul_pelvetia_reference_no_label, response.getPelvetiaReferenceNo()));
                pelvetiaReference.setVisibility(View.VISIBLE);
            }
        }
        view.findViewById(ViewIds.btn_done).setOnClickListener(v -> backToDashboard());
    }

    /**
     * Opens the dashboard over the application.
     */
    public final void backToDashboard() {
        Intent intent = FeatureFlags.getDashboardIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
