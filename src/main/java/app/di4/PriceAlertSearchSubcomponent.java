/*
 * Declares a Dagger Android injector for PriceAlertSearchActivity, with a nested factory interface
 * for creating it.
 */
package app.di4;

import com.lorsatix.sg.solvaza.ui.price.alerts.search.PriceAlertSearchActivity;
import dagger.android.AndroidInjector;

public interface PriceAlertSearchSubcomponent extends AndroidInjector<PriceAlertSearchActivity> {
    interface Builder extends AndroidInjector.Factory<PriceAlertSearchActivity> {}
}
