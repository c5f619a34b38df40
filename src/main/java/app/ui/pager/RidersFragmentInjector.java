/*
 * Static helper that puts a ViewModelProvider.Factory into RidersFragment's public
 * viewModelFactory field.
 */
package app.ui.pager;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.generalinsurance.bancainsurancedetails.riders.RidersFragment;

import dagger.MembersInjector;

public abstract class RidersFragmentInjector implements MembersInjector<RidersFragment> {
    public static void injectViewModelFactory(RidersFragment ridersFragment, ViewModelProvider.Factory factory) {
        ridersFragment.viewModelFactory = factory;
    }
}
