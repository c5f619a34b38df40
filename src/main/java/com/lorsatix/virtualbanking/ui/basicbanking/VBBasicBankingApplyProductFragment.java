package com.lorsatix.virtualbanking.ui.basicbanking;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant applies for a basic banking product.
 */
public class VBBasicBankingApplyProductFragment extends Fragment {
}
