package com.lorsatix.virtualbanking.ui.createuid;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant creates the user ID for logging in.
 */
public class CreateUIDFragment extends Fragment {
}
