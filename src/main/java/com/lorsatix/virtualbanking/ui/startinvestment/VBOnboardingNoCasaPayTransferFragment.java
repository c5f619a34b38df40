package com.lorsatix.virtualbanking.ui.startinvestment;

import androidx.fragment.app.Fragment;

/**
 * The offer to pay and transfer, for an applicant without a current or savings account.
 */
public class VBOnboardingNoCasaPayTransferFragment extends Fragment {
}
