package com.lorsatix.virtualbanking.ui.starterpack;

import androidx.fragment.app.Fragment;

/**
 * The review of the starter pack the applicant chose.
 */
public class StarterPackReviewFragment extends Fragment {
}
