/*
 * Offers static setters that place a DispatchingAndroidInjector and a ViewModelProvider.Factory
 * into an AccountSelectionFragment's androidInjector and viewModelFactory fields. They assign
 * directly with no null check, so both fields must be accessible from this class.
 */
package ui.statement;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.estatementenrolment.ui.input.AccountSelectionFragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public abstract class AccountSelectionFragment_MembersInjector implements MembersInjector<AccountSelectionFragment> {
    public static void injectAndroidInjector(AccountSelectionFragment accountSelectionFragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        accountSelectionFragment.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(AccountSelectionFragment accountSelectionFragment, ViewModelProvider.Factory factory) {
        accountSelectionFragment.viewModelFactory = factory;
    }
}
