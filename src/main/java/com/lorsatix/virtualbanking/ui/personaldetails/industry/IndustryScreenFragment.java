package com.lorsatix.virtualbanking.ui.personaldetails.industry;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant picks the industry they work in.
 */
public class IndustryScreenFragment extends Fragment {
}
