package com.lorsatix.virtualbanking.ui.continuetocasa;

import androidx.fragment.app.Fragment;

/**
 * The step that takes the applicant on to open a current or savings account.
 */
public class ContinueToCASAFragment extends Fragment {
}
