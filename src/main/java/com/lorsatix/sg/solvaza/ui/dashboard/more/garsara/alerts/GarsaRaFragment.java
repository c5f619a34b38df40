package com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts;

import androidx.fragment.app.Fragment;

/**
 * The customer's notification alerts. The filter screen returns the picked filter under these
 * result keys.
 */
public class GarsaRaFragment extends Fragment {

    public static final String KEY_FILTER_ID = "KEY_FILTER_ID";
    public static final String KEY_FILTER_DESC = "KEY_FILTER_DESC";
}
