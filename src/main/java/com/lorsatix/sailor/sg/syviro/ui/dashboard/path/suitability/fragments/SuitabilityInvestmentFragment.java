package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.fragments;

import androidx.fragment.app.Fragment;

/**
 * The investment profile's listing, told when the profile result opened after a submission
 * closes. The app holds only this reference to it, so it stays minimal.
 */
public class SuitabilityInvestmentFragment extends Fragment {

    public void onProfileResultClosed() {
    }
}
