package com.lorsatix.virtualbanking.ui.displayname;

import androidx.fragment.app.Fragment;

/**
 * The onboarding step where the applicant chooses the name the bank shows. The onboarding host
 * (BaseActivity) ignores back presses while this step is on top, so it is never popped.
 */
public class VBOnboardingDisplayNameFragment extends Fragment {
}
