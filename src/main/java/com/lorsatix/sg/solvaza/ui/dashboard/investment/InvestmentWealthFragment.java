package com.lorsatix.sg.solvaza.ui.dashboard.investment;

import androidx.fragment.app.Fragment;

/**
 * The dashboard's wealth investment tab; the dashboard intent names its page under
 * TAB_POSITION_KEY.
 */
public class InvestmentWealthFragment extends Fragment {

    public static final String TAB_POSITION_KEY = "TAB_POSITION_KEY";
}
