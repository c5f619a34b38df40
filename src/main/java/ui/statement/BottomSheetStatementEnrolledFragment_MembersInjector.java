package ui.statement;

import com.lorsatix.estatementenrolment.ui.input.BottomSheetStatementEnrolledFragment;

import dagger.android.DispatchingAndroidInjector;

import ni1.b_2;

/**
 * Writes straight into the fragment's injector field, which therefore has to stay public across
 * packages.
 */
public final class BottomSheetStatementEnrolledFragment_MembersInjector implements b_2<BottomSheetStatementEnrolledFragment> {
    public static void injectAndroidInjector(BottomSheetStatementEnrolledFragment bottomSheetStatementEnrolledFragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        bottomSheetStatementEnrolledFragment.androidInjector = dispatchingAndroidInjector;
    }
}
