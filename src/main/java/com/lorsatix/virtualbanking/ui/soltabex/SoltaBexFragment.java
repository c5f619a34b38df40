package com.lorsatix.virtualbanking.ui.soltabex;

import androidx.fragment.app.Fragment;

/**
 * The step that offers the SoltaBex product to the applicant.
 */
public class SoltaBexFragment extends Fragment {
}
