package com.lorsatix.generalinsurance.bancainsurancedetails.riders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The riders (add-on covers) page of a bancassurance policy's details. Its injector sets the
 * view-model factory.
 */
public class RidersFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
}
