package com.lorsatix.virtualbanking.ui.manualform.identitytype;

import androidx.fragment.app.Fragment;

import datasource.DataSource2;

/**
 * The manual form's step where the applicant picks the type of their identity document.
 */
public class IdentityTypeInputFragment extends Fragment {

    /** The onboarding data source the step is injected with. */
    public DataSource2 dataSource;
}
