/*
 * Declares a Dagger Android injector that supplies dependencies to PriceAlertSubmissionActivity
 * instances.
 */
package app.di4;

import com.lorsatix.sg.solvaza.ui.price.alerts.submission.PriceAlertSubmissionActivity;
import dagger.android.AndroidInjector;

public interface PriceAlertSubmissionInjector extends AndroidInjector<PriceAlertSubmissionActivity>{

    /**
     * Factory that Dagger uses to create this injector for a given activity instance.
     */
    interface Builder extends AndroidInjector.Factory<PriceAlertSubmissionActivity>{}
}
