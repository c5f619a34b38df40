/*
 * Static helpers that assign a view model factory and an Android injector directly to a
 * SelectPaymentFragment's fields. The class is abstract and has no instance members, so callers
 * use only the static methods, each of which overwrites whatever value the field held before.
 */
package app.paymentselect;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.generalinsurance.selectpayment.SelectPaymentFragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public abstract class SelectPaymentFragmentMembersInjector implements MembersInjector<SelectPaymentFragment> {

    public static void injectViewModelFactory(SelectPaymentFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAndroidInjector(SelectPaymentFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }
}
