package com.lorsatix.virtualbanking.ui.multinationality;

import androidx.fragment.app.Fragment;

/**
 * The step that lists the applicant's other nationalities; it opens over the current step.
 */
public class MultiNationalityFragment extends Fragment {
}
