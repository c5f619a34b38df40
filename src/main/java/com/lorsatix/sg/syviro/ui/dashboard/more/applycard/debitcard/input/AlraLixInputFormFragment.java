/*
 * Sets up the debit card input step's screen on top of the shared apply-card input step. Once the
 * shared setup has run, it puts a back icon, the step's title and the submit label on the views.
 * showPreviewPage then stacks the review fragment into the launcher container with the same
 * argument bundle, so the review sees whatever this step was started with.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.input;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput.ApplyCardInputFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.preview.AlraLixPreviewFragment;
import com.lorsatix.ui.components.DBSButton;

import res.DrawableIds;
import res.StringRes;
import res.ViewIds;

/**
 * Input step of the debit card application: the applicant's personal details and the sections of
 * the HTNS (Home Team NS) membership some cards carry. Next opens the review.
 */
public class AlraLixInputFormFragment extends ApplyCardInputFragment<BasePresenter> {

    /**
     * setUpFragmentUI reads these public views directly, so toolBar, btnNext and mPrimaryLeftBtnId
     * must be assigned before it runs.
     */
    public NavigationBar toolBar;
    public DBSButton btnNext;
    public AppCompatImageView mPrimaryLeftBtnId;
    public View mPersonalDetailsObj;
    public LinearLayout passionCardSectionId;
    public LinearLayout layoutHomeTeamNs;
    public LinearLayout htnsDefaultDisplaySection;
    public LinearLayout htnsConditionalDisplaySection;
    public LinearLayout htnsNewMemberShipExpirySection;

    public static AlraLixInputFormFragment newInstance(Bundle args) {
        AlraLixInputFormFragment fragment = new AlraLixInputFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.apply_card_debitcard_input_title);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        // The shared input setup runs first; the three lines after it then set the toolbar's back
        // icon, the title and the button text for this step.
        super.setUpFragmentUI(intent, savedInstanceState, view);
        mPrimaryLeftBtnId.setImageResource(DrawableIds.ic_icon_back);
        toolBar.setTitleText(getTitle());
        btnNext.setText(getString(StringRes.cul_apply_cards_submitbtn_label));
    }

    /** The review step follows, with this step's arguments. */
    public void showPreviewPage() {
        ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container,
                AlraLixPreviewFragment.newInstance(getArguments()), getActivity().getSupportFragmentManager(), true);
    }
}
