package com.lorsatix.virtualbanking.ui.currentaddress;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant gives their current address.
 */
public class VBOnboardingCurrentAddressFragment extends Fragment {
}
