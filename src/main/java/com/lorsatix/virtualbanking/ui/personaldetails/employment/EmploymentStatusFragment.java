package com.lorsatix.virtualbanking.ui.personaldetails.employment;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant picks their employment status.
 */
public class EmploymentStatusFragment extends Fragment {
}
