package com.lorsatix.virtualbanking.ui.personaldetails.income;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant picks the range of their annual income.
 */
public class AnnualIncomeRangeFragment extends Fragment {
}
