/*
 * Connects the host app to the EqtpMFE trading screens. inject must run first: it builds the
 * component, injects this object, obtains the EqtpMFE instance and a StockSearchInteractor, and
 * registers the interactor with the MFE as its repository. Four entry points check for the
 * component and throw IllegalStateException when it is missing: initialize, openScreen,
 * launchActivity and launchSearchActivity. They then delegate to the interactor or the MFE.
 * launchSearchActivity and launchCacheService both read the launch URL from the "search-stocks-MB"
 * preference.
 */
package app.norreria;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import featuresearch.StockSearchInteractor;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.lorsatix.eqtp.providers.EqtpMFE;

import dagger.android.DispatchingAndroidInjector;

import app.bootloader.BootloaderHolder;
import app.bootloader.InjectableExtension;

import app.session.SessionStore;

import app.di.DaggerEqtpComponent;
import app.di.EqtpComponent;

import app.logging.Logger;

import callback.BundleCallback;

import app.preferences.PreferenceStore;

public class EqtpExtension implements InjectableExtension {

    public SessionStore sessionStore;

    public EqtpMFE eqtpMfe;

    public StockSearchInteractor eqtpService;

    /**
     * Non-null only after inject; the entry points use it as their initialized check.
     */
    public EqtpComponent eqtpComponent;

    /**
     * A static accessor, used by the anonymous callback in launchSearchActivity.
     */
    public static EqtpMFE getEqtpMfe(EqtpExtension extension) {
        return extension.eqtpMfe;
    }

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return eqtpMfe.androidInjector();
    }

    /**
     * Sends the event name to the bootloader's analytics with an empty second argument.
     */
    public void trackEvent(String eventName) {
        BootloaderHolder.getInstance().getAnalytics().trackEvent(eventName, "");
    }

    public void openScreen(Context context, String baseUrl) {
        if (eqtpComponent == null) {
            throw new IllegalStateException("eqtpExtension : Not Initialized!");
        }
        eqtpService.callFeaturesApi(context, baseUrl);
    }

    public void launchSearchActivity(final Context context, final Bundle bundle) {
        if (eqtpComponent == null) {
            throw new IllegalStateException("eqtpExtension : Not Initialized!");
        }

        // The bundle is stored on the interactor's request model before launching, so the trading
        // screens can read it.
        eqtpService.getRequestModelProvider().setBundle(bundle);

        Logger.debug("Eqtp Datacache URL : " + PreferenceStore.getString("search-stocks-MB", "").toString());
        // The launch happens inside the callback, using the URL returned with visitor information
        // appended. The debug lines after this call do not wait for it. The callback also reads
        // "accountSysgenId" from the same bundle.
        Identity.appendVisitorInfoForURL(PreferenceStore.getString("search-stocks-MB", "").toString(),
                new AdobeCallback<String>() {
                @Override
                public void call(String url) {
                    Logger.debug("Eqtp Reactjs URL : " + url);
                    getEqtpMfe(EqtpExtension.this).launchEQTPActivity(context, url + "&source=mobile_app", "stocksearch", bundle.getString("accountSysgenId"));
                }
            });

        Logger.debug("----> in launchEQTPSearchActivity bundle:" + bundle.toString());
        Logger.debug("----> in launchEQTPSearchActivity bundle status:" + bundle.getString("channelProfileStatus"));
        Logger.debug("----> in launchEQTPSearchActivity bundle response:" + bundle.getString("channelProfileResponse"));
        Logger.debug("----> in launchEQTPSearchActivity bundle portid:" + bundle.getString("portfolio_id"));
    }


    /**
     * Passes the MFE's watcher along, so the interactor's channel profile call can report to the
     * MFE.
     */
    public void launchActivity(Context context, String featureName, Bundle bundle) {
        if (eqtpComponent == null) {
            throw new IllegalStateException("eqtpExtension : Not Initialized!");
        }
        eqtpService.callChannelProfileApi(context, featureName, bundle, eqtpMfe.getMfeWatcher());
    }

    @Override
    public void inject(final Application application) {
        // The order matters: the component must exist before injecting this object, and the
        // interactor must be set as the repository before the MFE injects itself.
        eqtpComponent = DaggerEqtpComponent.builder().appModule(BootloaderHolder.createModule(application)).build();
        eqtpComponent.inject(this);
        eqtpMfe = EqtpMFE.getInstance();
        eqtpService = eqtpComponent.getStockSearchInteractor();
        eqtpMfe.setRepository(eqtpService);
        eqtpMfe.inject(application);
    }

    /**
     * Fails fast if inject has not run, then forwards the error callback to the MFE.
     */
    public void initialize(Context context, BundleCallback eqtpErrorWrap) {
        if (eqtpComponent == null) {
            throw new IllegalStateException("eqtpExtension : Not Initialized!");
        }
        eqtpMfe.init(context, eqtpErrorWrap);
    }

    /**
     * The language the trading screens show ("en", "zh").
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /** The language last set, null before. */
    public String locale;

    /**
     * Opens the trading screens' cached landing page for the account.
     */
    public void launchCacheService(Context context, String accountSysgenId) {
        // Unlike launchSearchActivity, this uses the stored URL as is, without visitor
        // information, under the "eqtp-cache" feature name. It does not check for initialization.
        eqtpMfe.launchEQTPActivity(context, PreferenceStore.getString("search-stocks-MB", "").toString(), "eqtp-cache", accountSysgenId);
    }
}
