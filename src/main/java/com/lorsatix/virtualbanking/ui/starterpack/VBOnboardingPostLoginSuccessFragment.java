package com.lorsatix.virtualbanking.ui.starterpack;

import androidx.fragment.app.Fragment;

/**
 * The success screen of an application made after logging in.
 */
public class VBOnboardingPostLoginSuccessFragment extends Fragment {
}
