package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.mymwh.fragment;

import androidx.fragment.app.Fragment;

import core.PresenterComponent;

/**
 * The form of the make-your-money-work-harder journey.
 */
public class MYMWHFormFragment extends Fragment {

    public PresenterComponent presenterComponent;
}
