package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.mymwh.fragment;

import androidx.fragment.app.Fragment;

import core.PresenterComponent;

/**
 * The level-three step of the make-your-money-work-harder journey.
 */
public class L3Fragment extends Fragment {

    public PresenterComponent presenterComponent;
}
