/*
 * Declares the Dagger AndroidInjector for SelectSourceAccountActivity, with a nested Builder that
 * serves as its AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.account_selection.SelectSourceAccountActivity;

import dagger.android.AndroidInjector;

public interface SelectSourceAccountActivitySubcomponent extends AndroidInjector<SelectSourceAccountActivity> {
    interface Builder
            extends AndroidInjector.Factory<SelectSourceAccountActivity> {
    }
}
