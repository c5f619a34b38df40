package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.setpin;

import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardsetpin.ApplyCardSetPinFragment;

import applycard.presenter.ApplyCardPresenter;

/**
 * PIN step of the debit card application: a PIN for the chosen card, submitted with the
 * application.
 */
public class AlraLixSetPinFragment extends ApplyCardSetPinFragment<ApplyCardPresenter> {

    /** The arguments (the application's reply under "card_response_key", or null) pass through. */
    public static AlraLixSetPinFragment newInstance(Bundle args) {
        AlraLixSetPinFragment f = new AlraLixSetPinFragment();
        f.setArguments(args);
        return f;
    }
}
