package com.lorsatix.sg.syviro.ui.onboarding.registration.reviewcontactdetails;

import androidx.fragment.app.Fragment;

/**
 * The review of the email address and mobile number the customer is asked to update.
 */
public class OnboardingUpdateContactdetailsReviewFragment extends Fragment {

    public static OnboardingUpdateContactdetailsReviewFragment newInstance() {
        return new OnboardingUpdateContactdetailsReviewFragment();
    }
}
