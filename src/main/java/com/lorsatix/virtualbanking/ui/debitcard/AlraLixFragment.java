package com.lorsatix.virtualbanking.ui.debitcard;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant chooses the debit card that comes with the account.
 */
public class AlraLixFragment extends Fragment {
}
