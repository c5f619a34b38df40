package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.mymwh.fragment;

import androidx.fragment.app.Fragment;

import core.PresenterComponent;

/**
 * The product step of the make-your-money-work-harder journey.
 */
public class ProductFragment extends Fragment {

    public PresenterComponent presenterComponent;
}
