/*
 * Fills the completion texts and the button label from the arguments given to newInstance. The
 * button opens the dashboard intent from FeatureFlags with clear-top and single-top flags, then
 * finishes the current activity, which ends the limit-change flow.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.base.completelimit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.ui.components.DBSButton;

import features.FeatureFlags;

import hw.LayoutIds;
import hw.ViewIds;

/**
 * Completion of a limit change. The review step passes the message ("changeLimitComplete"), the
 * new limit ("newlimit"), the reference number ("refNo") and the button's text ("makeButtonText");
 * the button closes the flow and returns to the dashboard.
 */
public class ChangeLimitCompletionFragment extends AppBaseFragment<BasePresenter> implements AppView {

    public static ChangeLimitCompletionFragment newInstance(Bundle bundle) {
        ChangeLimitCompletionFragment fragment = new ChangeLimitCompletionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_change_limit_completion;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Without arguments an empty Bundle is used. Each getString then returns null, and the
        // TextViews show empty text.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(ViewIds.tv_limit_complete_title)).setText(args.getString("changeLimitComplete"));
        ((TextView) view.findViewById(ViewIds.tv_limit_complete_value)).setText(args.getString("newlimit"));
        ((TextView) view.findViewById(ViewIds.tv_limit_complete_refno)).setText(args.getString("refNo"));
        DBSButton button = view.findViewById(ViewIds.btn_limit_complete);
        button.setText(args.getString("makeButtonText"));
        button.setOnClickListener(v -> backToDashboard());
    }

    /**
     * Opens the dashboard over this flow.
     */
    public final void backToDashboard() {
        Intent intent = FeatureFlags.getDashboardIntent(getActivity());
        // With CLEAR_TOP and SINGLE_TOP, a dashboard already in the task has the activities above
        // it removed and receives this intent, instead of a new dashboard being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // This activity is finished so that back does not return to the completed flow.
        getActivity().finish();
    }
}
