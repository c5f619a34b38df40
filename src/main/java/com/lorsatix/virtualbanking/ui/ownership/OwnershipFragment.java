package com.lorsatix.virtualbanking.ui.ownership;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant says whether they own the account's money themselves.
 */
public class OwnershipFragment extends Fragment {
}
