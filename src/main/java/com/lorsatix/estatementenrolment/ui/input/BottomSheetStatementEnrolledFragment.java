package com.lorsatix.estatementenrolment.ui.input;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The bottom sheet that tells the customer the accounts are enrolled for e-statements. Its
 * injector sets the injector of its child screens.
 */
public class BottomSheetStatementEnrolledFragment extends BottomSheetDialogFragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
