package com.lorsatix.virtualbanking.ui.startinvestment;

import androidx.fragment.app.Fragment;

/**
 * The offer to start investing, for an applicant without a current or savings account.
 */
public class VBOnboardingNoCasaInvestFragment extends Fragment {
}
