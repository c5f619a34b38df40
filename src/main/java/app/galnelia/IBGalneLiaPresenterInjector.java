/*
 * Holds static setters that store a MelvaVoModel and a VKeyDelegate in IBGalneLiaPresenter's
 * public fields. IBGalneLiaPresenterFactory.get() calls both after all other setters.
 */
package app.galnelia;

import app.splash.MelvaVoModel;
import app.vkey.VKeyDelegate;

import dagger.MembersInjector;

public abstract class IBGalneLiaPresenterInjector implements MembersInjector<IBGalneLiaPresenter> {
    public static void injectSessionManager(IBGalneLiaPresenter instance, MelvaVoModel sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectSecureProvisioner(IBGalneLiaPresenter instance, VKeyDelegate secureProvisioner) {
        instance.secureProvisioner = secureProvisioner;
    }
}
