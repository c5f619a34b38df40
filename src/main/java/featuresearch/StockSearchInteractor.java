/*
 * Fetches a feature list and a channel profile over HTTP through services built by the ApiClient,
 * with each request running on the IO scheduler and its result handled on the Android main thread.
 * Every subscription goes into one CompositeDisposable, which is disposed in finalize. When a
 * feature entry for stock search qualifies, the features call saves its URL in PreferenceStore and
 * starts a precache service. The channel profile call sends a show-progress bundle, then a
 * hide-progress bundle, then the result bundle, each with code 1 through the same BundleCallback.
 */
package featuresearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorsatix.eqtp.models.LocaleStrings;
import com.lorsatix.eqtpExt.network.model.request.RequestModelProvider;
import com.lorsatix.eqtpExt.network.model.response.FeaturesResponse;
import com.lorsatix.daas.PreCacheWebService;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import precache.PreCacheManager;

import app.norreria.ApiClient;
import feature.FeatureService;
import rl.RequestHeaders;
import timber.log.Timber;
import callback.BundleCallback;
import app.localization.EqtpLocalizable;
import preferences.PreferenceStore;

public class StockSearchInteractor implements EqtpLocalizable {

    public RequestModelProvider requestModelProvider;
    /**
     * Holds the subscriptions from both API calls, so that finalize can dispose of them together.
     */
    public CompositeDisposable disposables;
    public ApiClient repository;
    /**
     * Set only from outside, through StockSearchInteractor_MembersInjector.injectView, because the
     * constructor does not take it.
     */
    public Timber.Tree view;

    public StockSearchInteractor(RequestModelProvider requestModelProvider, ApiClient repository) {
        this.disposables = new CompositeDisposable();
        this.requestModelProvider = requestModelProvider;
        this.repository = repository;
    }

    @Override
    public String getLocaleCode() {
        return requestModelProvider.getCustomerDetails();
    }

    @Override
    public LocaleStrings getLocaleStrings() {
        return this.requestModelProvider.getLocalStrings();
    }

    @Override
    public Bundle getArgs() {
        return requestModelProvider.getCacheBundle();
    }

    /**
     * Pending subscriptions are disposed only here, when the garbage collector finalizes this
     * object.
     */
    @Override
    public void finalize() throws Throwable {
        disposables.dispose();
        super.finalize();
    }

    public void callFeaturesApi(Context context, String baseUrl) {
        Timber.d("in callFeaturesApi");
        FeatureService featureService = repository.createService(baseUrl);
        // onErrorReturn turns any failure into repository.emptyBody(), so errors reach the
        // subscriber as an ordinary body rather than on an error path. The length check below then
        // decides whether that body is used.
        disposables.add(featureService.getFeatures(RequestHeaders.toHeaders(getRequestModelProvider().getFeaturesRequest())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(throwable -> {
            return repository.emptyBody();
        }).subscribe(responseBody -> {
            // A zero-length body skips everything, including the success flag, so
            // isFeatureCallSuccess is set only when the body reports a nonzero length.
            if (responseBody.contentLength() == 0) return;
            PreferenceStore.put("isFeatureCallSuccess", Boolean.TRUE);
            String featuresResponse = responseBody.string();
            // Parses the body as a JSON array, and each entry is checked on its own. If several
            // entries match, each one overwrites the stored URL and starts its own precache.
            for (FeaturesResponse response : new Gson().fromJson(featuresResponse, FeaturesResponse[].class)) {
                // An entry qualifies only if its id is "search-stocks-MB", it is enabled, and its
                // URL is non-null, non-empty and not "BAU". For example, an enabled entry whose
                // URL is "BAU" is skipped.
                if (response.getFeatureId().equals("search-stocks-MB") && response.isEnabled() && (response.getUrl() != null) && (response.getUrl().toString().length() != 0) && !"BAU".equals(response.getUrl())) {
                    // Both puts run while holding the lock on the PreferenceStore class, so other
                    // code that synchronizes on that class sees the URL and the enabled flag
                    // written together.
                    synchronized (PreferenceStore.class) {
                        PreferenceStore.put("search-stocks-MB", response.getUrl());
                        PreferenceStore.put("search-stocks-MB-isEnabled", response.isEnabled());
                    }
                    precacheFeature(context, response.getUrl(), "stocksearch");
                }
            }
        }));
    }

    public RequestModelProvider getRequestModelProvider() {
        return requestModelProvider;
    }

    /**
     * Sends a new bundle with progress set to "hide" and code 1, the same code used for results.
     */
    public void hideProgress(BundleCallback receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("progress", "hide");
        receiver.send(1, bundle);
    }

    /**
     * Registers a Retrofit instance for the endpoint with the PreCacheManager singleton before
     * starting PreCacheWebService. The service receives the feature name, here "stocksearch", in
     * the PRECACHE_FEATURE_NAME extra.
     */
    public final void precacheFeature(Context context, String endpoint, String feature) {
        PreCacheManager.getInstance().add(repository.createRetrofit(endpoint));
        Intent precacheStockSearchService = new Intent(context, PreCacheWebService.class);
        precacheStockSearchService.putExtra("PRECACHE_FEATURE_NAME", feature);
        context.startService(precacheStockSearchService);
    }

    public void callChannelProfileApi(Context context, String ip, Bundle bundle, BundleCallback receiver) {
        // The caller's bundle is stored in the provider before the request is built. The same
        // object is later filled with the status keys and sent back, so the caller's bundle is
        // changed.
        getRequestModelProvider().setBundle(bundle);
        showProgress(receiver);
        FeatureService featureService = repository.createService(ip);
        // Failures are mapped to repository.errorBody(throwable), so the receiver always gets a
        // result bundle instead of the stream ending in an error.
        disposables.add(featureService.getChannelProfile(RequestHeaders.toHeaders(getRequestModelProvider().getChannelProfileRequestHeaders()), getRequestModelProvider().getChannelProfileBody()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(throwable -> {
            return repository.errorBody(throwable);
        }).subscribe(responseBody -> {
            // Any exception from hideProgress is swallowed, so the result bundle below is still
            // sent.
            try {
                hideProgress(receiver);
            } catch (Exception e) {
                //do nothing
            }
            // There are three outcomes. A zero-length body gives "failed" with the localized error
            // text. A body that is exactly "SESSION_EXPIRED" gives that status with the timed-out
            // text. Any other body gives "success" with the raw body text.
            if (responseBody.contentLength() == 0) {
                bundle.putString("channelProfileStatus", "failed");
                bundle.putString("channelProfileResponse", context.getString(StringResources.stock_search_error_sna_body));
            } else {
                String profileResponse = responseBody.string();
                if ("SESSION_EXPIRED".equals(profileResponse)) {
                    bundle.putString("channelProfileStatus", "SESSION_EXPIRED");
                    bundle.putString("channelProfileResponse", context.getString(StringResources.stock_search_error_timed_out_body));
                } else {
                    bundle.putString("channelProfileStatus", "success");
                    bundle.putString("channelProfileResponse", profileResponse);
                }
            }
            // The receiver tells this result apart from the progress messages by its keys, because
            // all of them use code 1.
            receiver.send(1, bundle);
        }));
    }

    /**
     * Sends a new bundle with progress set to "show". callChannelProfileApi sends it before it
     * starts the request.
     */
    public void showProgress(BundleCallback receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("progress", "show");
        receiver.send(1, bundle);
    }

}
