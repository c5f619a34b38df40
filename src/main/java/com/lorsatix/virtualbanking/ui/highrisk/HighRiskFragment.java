package com.lorsatix.virtualbanking.ui.highrisk;

import androidx.fragment.app.Fragment;

/**
 * The screen shown when the application cannot go on online because of its risk.
 */
public class HighRiskFragment extends Fragment {
}
