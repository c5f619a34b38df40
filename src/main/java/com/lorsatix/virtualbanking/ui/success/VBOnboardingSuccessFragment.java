package com.lorsatix.virtualbanking.ui.success;

import androidx.fragment.app.Fragment;

/**
 * The success screen once the application is submitted.
 */
public class VBOnboardingSuccessFragment extends Fragment {
}
