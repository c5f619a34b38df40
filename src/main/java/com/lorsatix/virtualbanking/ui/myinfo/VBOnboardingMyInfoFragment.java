package com.lorsatix.virtualbanking.ui.myinfo;

import androidx.fragment.app.Fragment;

/**
 * The step that brings the applicant's details from MyInfo.
 */
public class VBOnboardingMyInfoFragment extends Fragment {
}
