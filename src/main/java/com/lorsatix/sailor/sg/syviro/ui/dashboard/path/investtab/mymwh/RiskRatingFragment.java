package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.mymwh;

import androidx.fragment.app.Fragment;

/**
 * The risk ratings' explanation that the investment profile's "risk profile." link opens. The
 * app holds only this reference to it (no layout or content), so it stays minimal.
 */
public class RiskRatingFragment extends Fragment {
}
