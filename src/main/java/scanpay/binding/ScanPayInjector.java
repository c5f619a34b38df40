/*
 * Static helpers that set the utility and tracker fields of a TeleTokenCache from values that are
 * already resolved. Each helper is a plain field write that replaces any previous value. Being
 * abstract, the class holds no state and serves only as a home for these methods.
 */
package scanpay.binding;

import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.createqr.ScanPayOffloadUtility;

import app.ui.more.ApplyPLWithoutCCCLInputForm1PresenterFactory;

import dagger.MembersInjector;

public abstract class ScanPayInjector<T extends DaasMessage> implements MembersInjector<TeleTokenCache<T>> {
	
    public static <T extends DaasMessage> void injectUtility(TeleTokenCache<T> teleTokenCache, ScanPayOffloadUtility scanPayOffloadUtility) {
        teleTokenCache.utility = scanPayOffloadUtility;
    }

    public static <T extends DaasMessage> void injectTracker(TeleTokenCache<T> teleTokenCache, ApplyPLWithoutCCCLInputForm1PresenterFactory applyPLWithoutCCCLInputForm1PresenterFactory) {
        teleTokenCache.tracker = applyPLWithoutCCCLInputForm1PresenterFactory;
    }
}
