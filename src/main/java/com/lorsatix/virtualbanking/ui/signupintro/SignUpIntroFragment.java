package com.lorsatix.virtualbanking.ui.signupintro;

import androidx.fragment.app.Fragment;

/**
 * The introduction to signing up, paging through the steps of the journey.
 */
public class SignUpIntroFragment extends Fragment {
}
