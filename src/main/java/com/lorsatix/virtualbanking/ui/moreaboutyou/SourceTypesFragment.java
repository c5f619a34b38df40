package com.lorsatix.virtualbanking.ui.moreaboutyou;

import androidx.fragment.app.Fragment;

/**
 * The step where the applicant picks the sources of their funds and wealth.
 */
public class SourceTypesFragment extends Fragment {
}
