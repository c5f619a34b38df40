package com.lorsatix.virtualbanking.ui.anticipatedaccountactivities;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant says how they expect to use the account.
 */
public class AnticipatedAccountActivitiesFragment extends Fragment {
}
