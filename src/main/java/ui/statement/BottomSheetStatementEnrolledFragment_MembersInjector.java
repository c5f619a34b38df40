/*
 * Offers one static setter that stores a DispatchingAndroidInjector in a
 * BottomSheetStatementEnrolledFragment's androidInjector field by direct assignment, with no null
 * check.
 */
package ui.statement;

import com.lorsatix.estatementenrolment.ui.input.BottomSheetStatementEnrolledFragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public abstract class BottomSheetStatementEnrolledFragment_MembersInjector implements MembersInjector<BottomSheetStatementEnrolledFragment> {
    public static void injectAndroidInjector(BottomSheetStatementEnrolledFragment bottomSheetStatementEnrolledFragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        bottomSheetStatementEnrolledFragment.androidInjector = dispatchingAndroidInjector;
    }
}
