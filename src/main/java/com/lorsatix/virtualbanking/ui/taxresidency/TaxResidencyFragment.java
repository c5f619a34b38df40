package com.lorsatix.virtualbanking.ui.taxresidency;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant gives the countries of their tax residency.
 */
public class TaxResidencyFragment extends Fragment {
}
