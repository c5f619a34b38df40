/*
 * Static setters that write dependencies straight into a PayTransferReactFragment's fields, one
 * field per method, for Dagger's MembersInjector. The field names do not match the injected types:
 * downTimeDataUtil takes a DashboardProvider, localeStore a CustomerSessionManager, sessionStore a
 * WebMfeExitController, and configStore an ImageLoader. The abstract class holds no state, and
 * each setter touches only its own field, so the order of calls does not matter.
 */
package app.daas.react;

import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment;

import api.model.CustomerSessionManager;

import app.portfolio.payload.WebMfeExitController;

import dagger.MembersInjector;

import dashboard.DashboardProvider;

import imaging.ImageLoader;

public abstract class PayTransferReactFragment_MembersInjector implements MembersInjector<PayTransferReactFragment> {
    public static void injectDownTimeDataUtil(PayTransferReactFragment payTransferReactFragment, DashboardProvider dashboardProvider) {
        payTransferReactFragment.downTimeDataUtil = dashboardProvider;
    }

    public static void injectLocaleStore(PayTransferReactFragment payTransferReactFragment, CustomerSessionManager customerSessionManager) {
        payTransferReactFragment.localeStore = customerSessionManager;
    }

    public static void injectSessionStore(PayTransferReactFragment payTransferReactFragment, WebMfeExitController webMfeExitController) {
        payTransferReactFragment.sessionStore = webMfeExitController;
    }

    public static void injectConfigStore(PayTransferReactFragment payTransferReactFragment, ImageLoader imageLoader) {
        payTransferReactFragment.configStore = imageLoader;
    }
}
