package com.lorsatix.virtualbanking.ui.signupintro;

import androidx.fragment.app.Fragment;

/**
 * One page of the sign-up introduction.
 */
public class SignUpJourneyPageFragment extends Fragment {
}
