package app.wealth.injection;

import com.lorsatix.sg.solvaza.NavigatorFacade;

public final class HoldingsMembersInjector implements ni1.b_2<OetActivationPresenterImpl> {
    /**
     * Stores the navigator in the field appBridgeProvider; nothing else is set.
     */
    public static void injectNavigator(OetActivationPresenterImpl instance,
            NavigatorFacade navigator) {
        instance.appBridgeProvider = navigator;
    }
}
