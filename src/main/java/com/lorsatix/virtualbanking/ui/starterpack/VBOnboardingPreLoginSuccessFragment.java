package com.lorsatix.virtualbanking.ui.starterpack;

import androidx.fragment.app.Fragment;

/**
 * The success screen of an application made before logging in.
 */
public class VBOnboardingPreLoginSuccessFragment extends Fragment {
}
