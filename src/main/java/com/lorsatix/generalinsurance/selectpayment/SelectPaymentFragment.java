package com.lorsatix.generalinsurance.selectpayment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The insurance step where the account to pay the premium from is picked. Its injector sets the
 * view-model factory and the injector of its child screens.
 */
public class SelectPaymentFragment extends Fragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
