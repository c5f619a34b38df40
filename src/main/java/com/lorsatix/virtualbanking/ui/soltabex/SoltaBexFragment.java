package com.lorsatix.virtualbanking.ui.soltabex;

import androidx.fragment.app.Fragment;

import datasource.DataSource2;

/**
 * The step that offers the SoltaBex product to the applicant.
 */
public class SoltaBexFragment extends Fragment {

    public DataSource2 dataSource;
}
