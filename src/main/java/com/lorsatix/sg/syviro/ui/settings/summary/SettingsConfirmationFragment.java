/*
 * Builds the confirmation page from the rows and flow given to newInstance. setUpFragmentUI reads
 * both back from the arguments and adds one TextView per SummaryDetail to the rows container, in
 * list order. Headings are set in bold, and other rows read as key, colon, value. Done swaps in
 * SettingsCompletionFragment with an empty reference and the same flow.
 */
package com.lorsatix.sg.syviro.ui.settings.summary;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility.summaryFlow;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * Summary of a settings change the bank has accepted, row by row; a row without a value is a
 * section heading. Done opens the flow's completion screen, which shows a reference number only
 * (the check of an address answers none) and leads back to the More tab.
 */
public class SettingsConfirmationFragment extends AppBaseFragment<BasePresenter> implements AppView {

    /**
     * Starts empty so a fragment created without arguments shows no rows; it is replaced by the
     * list stored in the arguments.
     */
    public List<SummaryDetail> summaries = new ArrayList<>();
    /**
     * Stays null without arguments and is passed on unchanged to the completion screen.
     */
    public summaryFlow flow;

    public static SettingsConfirmationFragment newInstance(List<SummaryDetail> summaries, summaryFlow flowIdentifier) {
        SettingsConfirmationFragment fragment = new SettingsConfirmationFragment();
        Bundle args = new Bundle();
        // The cast lets the list go into the bundle as a Serializable ArrayList; callers must pass
        // an ArrayList, because another List type fails here with ClassCastException.
        args.putSerializable("settingsDetails", (ArrayList) summaries);
        // Java enums are Serializable, so the flow goes into the bundle directly.
        args.putSerializable("flowIdentifier", flowIdentifier);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_settings_confirmation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        Bundle args = getArguments();
        if (args != null) {
            // The unchecked cast reads back the ArrayList written by newInstance under the same
            // key.
            summaries = (List<SummaryDetail>) args.getSerializable("settingsDetails");
            flow = (summaryFlow) args.getSerializable("flowIdentifier");
        }
        NavigationBar toolbar = view.findViewById(ViewIds.settings_confirmation_toolbar);
        toolbar.setTitleText(getString(StringRes.settings_confirmation_title));
        toolbar.addBackButtonListener(v -> getActivity().onBackPressed());

        LinearLayout rows = view.findViewById(ViewIds.settings_confirmation_rows);
        for (SummaryDetail detail : summaries) {
            TextView row = new TextView(getContext());
            // For example, key "Address" with a null value gives a bold "Address" row; key "Postal
            // code" with value "123456" gives a plain "Postal code: 123456".
            if (detail.getValue() == null) {
                row.setText(detail.getKey());
                row.setTypeface(null, Typeface.BOLD);
            } else {
                row.setText(detail.getKey() + ": " + detail.getValue());
            }
            rows.addView(row);
        }
        view.findViewById(ViewIds.btn_settings_confirmation_done).setOnClickListener(v -> openCompletion());
    }

    public final void openCompletion() {
        // The reference is an empty string; the completion fragment replaces this one in the
        // activity's container.
        replaceFragment(ViewIds.launcheractivity_container, SettingsCompletionFragment.newInstanceWithDetails("", flow), true);
    }
}
