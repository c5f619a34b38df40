package com.lorsatix.virtualbanking.ui.passportdetails;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant gives their passport details.
 */
public class VBOnboardingPassportDetailsFragment extends Fragment {
}
