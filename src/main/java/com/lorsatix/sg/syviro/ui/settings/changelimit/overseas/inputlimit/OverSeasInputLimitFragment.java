package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.inputlimit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit.OverSeasReviewLimitFragment;

import remittance.RemitLimitPresenter;
import remittance.RemitLimitView;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * Input step of the overseas transfer daily limit change (before its review and completion
 * steps): it shows the limit in force and the most it may be set to, from the
 * remittance limits enquiry, takes the new limit and hands both to the review step
 * ("newlimit", "currentlimit", "changelimitflow").
 */
public class OverSeasInputLimitFragment extends AppBaseFragment<RemitLimitPresenter> implements RemitLimitView {

    private String currentLimit = "";
    private EditText newLimitView;
    private TextView errorView;

    public static OverSeasInputLimitFragment newInstance(Bundle bundle) {
        OverSeasInputLimitFragment fragment = new OverSeasInputLimitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_overseas_input_limit;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        newLimitView = view.findViewById(ViewIds.et_new_overseas_limit);
        errorView = view.findViewById(ViewIds.tv_overseas_limit_error);
        view.findViewById(ViewIds.btn_overseas_limit_next).setOnClickListener(v -> onNextClicked());
        presenter.requestRemitLimits(new RemitLimitsRequest());
    }

    @Override
    public void showRemitLimits(RemitLimitsResponse response) {
        currentLimit = response.getOverseasDailyLimit() == null ? "" : response.getOverseasDailyLimit();
        ((TextView) getView().findViewById(ViewIds.tv_current_overseas_limit)).setText(currentLimit);
        ((TextView) getView().findViewById(ViewIds.tv_max_overseas_limit))
                .setText(getString(StringRes.overseas_limit_maximum, String.valueOf(response.getMaxOverseasLimit())));
    }

    @Override
    public void hideProgress10() {
        hideProgress();
    }

    /**
     * An empty limit is not taken to the review; the screen asks for one instead.
     */
    private void onNextClicked() {
        String newLimit = newLimitView.getText().toString().trim();
        if (newLimit.isEmpty()) {
            errorView.setText(getString(StringRes.overseas_limit_enter_new));
            return;
        }
        errorView.setText("");
        Bundle arguments = new Bundle();
        arguments.putString("newlimit", newLimit);
        arguments.putString("currentlimit", currentLimit);
        arguments.putInt("changelimitflow", getArguments() == null ? 0 : getArguments().getInt("changelimitflow"));
        addFragment(ViewIds.launcheractivity_container, OverSeasReviewLimitFragment.newInstance(arguments), getFragmentManager(), true);
    }
}
