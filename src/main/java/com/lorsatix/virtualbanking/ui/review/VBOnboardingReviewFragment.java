package com.lorsatix.virtualbanking.ui.review;

import androidx.fragment.app.Fragment;

/**
 * The review of the whole application before it is submitted.
 */
public class VBOnboardingReviewFragment extends Fragment {
}
