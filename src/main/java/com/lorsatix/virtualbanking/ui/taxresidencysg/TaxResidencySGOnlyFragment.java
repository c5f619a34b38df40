package com.lorsatix.virtualbanking.ui.taxresidencysg;

import androidx.fragment.app.Fragment;

/**
 * The step that asks whether the applicant is resident for tax in Singapore only.
 */
public class TaxResidencySGOnlyFragment extends Fragment {
}
