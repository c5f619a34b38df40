package com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard;

import androidx.fragment.app.Fragment;

import remit.puparams.JourneyNavigator;

/**
 * The payee tab of the overseas dashboard; its journey navigator is set by injection.
 */
public class OverseasDashboardFragment extends Fragment {

    public JourneyNavigator journeyNavigator;
}
