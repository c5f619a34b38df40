package app.ui.pager;

import androidx.lifecycle.x0_2;

import com.lorsatix.generalinsurance.bancainsurancedetails.riders.RidersFragment;

import dagger.MembersInjector;

public abstract class RidersFragmentInjector implements MembersInjector<RidersFragment> {
    /**
     * Stores the factory in the fragment's viewModelFactory field as given, with no check.
     */
    public static void injectViewModelFactory(RidersFragment ridersFragment, x0_2.b_2 factory) {
        ridersFragment.viewModelFactory = factory;
    }
}
