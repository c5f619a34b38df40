package com.lorsatix.estatementenrolment.ui.input;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The e-statement step where the accounts to enrol are picked. Its injector sets the view-model
 * factory and the injector of its child screens.
 */
public class AccountSelectionFragment extends Fragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
