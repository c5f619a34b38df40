/*
 * Sets OetActivationPresenterImpl's appBridgeProvider field to the given NavigatorFacade.
 * HoldingsPresenterFactory calls it last in get().
 */
package app.wealth.injection;

import dagger.MembersInjector;

import com.lorsatix.sg.solvaza.NavigatorFacade;

public abstract class HoldingsMembersInjector implements MembersInjector<OetActivationPresenterImpl> {
    public static void injectNavigator(OetActivationPresenterImpl instance,
            NavigatorFacade navigator) {
        instance.appBridgeProvider = navigator;
    }
}
