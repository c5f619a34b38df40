package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.pbs.fragments.asset;

import androidx.fragment.app.Fragment;

import core.PresenterComponent;

/**
 * The step of the asset form where the customer picks how often a payment is made.
 */
public class PaymentFrequencyFragment extends Fragment {

    public PresenterComponent presenterComponent;
}
