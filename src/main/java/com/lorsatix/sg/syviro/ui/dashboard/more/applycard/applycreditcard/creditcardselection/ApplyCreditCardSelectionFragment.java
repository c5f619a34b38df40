package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardselection;

import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardselection.ApplyCardSelectionFragment;

import applyhost.ApplyCardHost;

import cardselection.CardSelectionPresenter;

import res.StringRes;

/**
 * The card selection step of the credit card application: the cards the started application
 * offers; the ticked ones lead on to the application's form, with the started application.
 */
public class ApplyCreditCardSelectionFragment extends ApplyCardSelectionFragment<CardSelectionPresenter> {

    public static ApplyCreditCardSelectionFragment newInstance(Bundle args) {
        ApplyCreditCardSelectionFragment fragment = new ApplyCreditCardSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getToolbarTitle() {
        return getString(StringRes.apply_card_creditcard_selection_title);
    }

    /** The form follows, as the host's credit card flow, with the started application. */
    @Override
    public void navigateToInput(Bundle arguments) {
        Bundle args = new Bundle(arguments);
        args.putParcelable("card_response_key", (android.os.Parcelable) cardResponse);
        args.putString(getString(StringRes.cul_cards_selectedflow_key), getString(StringRes.cul_cards_selectedflow_value_creditcard));
        ((ApplyCardHost) getActivity()).navigateToNextStep(args);
    }
}
