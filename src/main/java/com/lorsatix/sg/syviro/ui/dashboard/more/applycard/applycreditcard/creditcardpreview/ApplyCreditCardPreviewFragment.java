package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardpreview;

import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardpreview.ApplyPreviewFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardsetpin.CreditCardPinSetFragment;

import app.ui2.CulPreviewBuilder;

import res.StringRes;
import res.ViewIds;

/**
 * Review step of the credit card application: the chosen cards and the applicant's details, as
 * the application's model holds them; next leads on to the cards' PINs.
 */
public class ApplyCreditCardPreviewFragment extends ApplyPreviewFragment<Object> {

    public static ApplyCreditCardPreviewFragment newInstance(Bundle args) {
        ApplyCreditCardPreviewFragment fragment = new ApplyCreditCardPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageTitle() {
        return getString(StringRes.apply_card_creditcard_preview_title);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        mExpandablePreviewCard.setContainer(new CulPreviewBuilder().buildParentViews(getActivity().getApplicationContext(),
                CulUtility.buildPreviewModels((AppBaseActivity) getActivity(), getModelItem())));
        btnNext.setOnClickListener(v -> showSubmitPage());
    }

    /** The cards' PINs follow, the application's last step. */
    public void showSubmitPage() {
        ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container,
                CreditCardPinSetFragment.newInstance(getArguments()), getActivity().getSupportFragmentManager(), true);
    }
}
