package com.lorsatix.virtualbanking.ui.coverscreen;

import androidx.fragment.app.Fragment;

/**
 * The cover screen that opens the onboarding journey.
 */
public class CoverScreenFragment extends Fragment {
}
