package com.lorsatix.virtualbanking.ui.estimatednetworth;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant picks the range of their estimated net worth.
 */
public class EstimatedNetWorthFragment extends Fragment {
}
