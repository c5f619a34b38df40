/*
 * Sends card control requests (channel controls, a debit lock, card activation, limit changes and
 * card detail enquiries) through the injected CardControlApi and returns each one as an RxJava
 * Single. Every public operation follows the same path: resolveUrl picks a base URL from the app
 * config and appends the caller's lineId, and buildHeaders adds a per-operation X-Version to a
 * device header map. Four operations also rewrite the services/IWSGService1/ segment of the URL to
 * eapi/. baseHeaders builds the device header map once and reuses it afterwards, so the headers
 * and baseUrl fields hold state that every call shares and updates.
 */
package seltedex.ext;

import app.cards.control.CardControlApi;
import app.cards.control.CardControlService;

import common.HeaderProvider;
import config.HostConfig;
import common.StringUtils;

import app.info.AppInfo;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.CreditCardActivationExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.CreditCardActivationRequest;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.DebitCardActivationExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardActivation.DebitCardActivationRequest;
import com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry.CardDetailEnquiryExtResponse;
import com.lorsatix.cards_seltedex_extn.models.cardDetailsEnquiry.CardDetailsEnquiryRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlCCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlDCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelControlDCResponse;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelLockControlDCRequest;
import com.lorsatix.cards_seltedex_extn.models.controlUpdate.ChannelLockControlDCResponse;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitCCRequest;
import com.lorsatix.cards_seltedex_extn.models.modifyLimit.ModifyLimitDCRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import logging.Logger;

import host.CertificatePinSet;

import common.TokenStore;

/**
 * Calls the card control API with a resolved base URL and common request headers.
 */
public class CardControlApiClient implements CardControlService {
    /**
     * Every operation goes through this interface, passing the same resolved URL as both of its
     * first two arguments.
     */
    public CardControlApi api;
    /**
     * Device header cache that stays null until the first baseHeaders call fills it. Later calls
     * reuse and mutate it, so X-Version and sessionToken hold the values from the most recent
     * request.
     */
    public Map<String, String> headers;
    /**
     * Base URL chosen by the most recent resolveUrl call. Every call rewrites it, and nothing else
     * in this class reads it.
     */
    public String baseUrl;

    /**
     * Only the api is injected; headers and baseUrl start null and are filled on first use.
     */
    public CardControlApiClient(final CardControlApi api) { this.api = api; }

    /**
     * Removes map entries where the map key or value is null.
     *
     * @param hmap the map to be cleaned.
     */
    public static void removeNullEntries(Map<String, String> hmap) {
        // Walks the entry set with an explicit iterator so that it.remove() can delete entries
        // during the loop; removing through the map itself would throw
        // ConcurrentModificationException. The map is changed in place, so when the cached headers
        // map is passed in, the removed entries are gone from the cache for good.
        for (Iterator<Map.Entry<String, String>> it = hmap.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getKey() == null || entry.getValue() == null) {
                it.remove();
            }
        }
    }

    /********************************************************************************************** Card Control ****************************************************************************************/

    @Override
    public Single<ChannelControlCCExtResponse> updateCreditChannelControl(ChannelControlCCRequest channelControlCCRequest, String lineId) {
        // Logs the request through its toString before any network work. URL resolution and header
        // building also run here, when the method is called, not when the returned Single is
        // subscribed.
        Logger.info("CPC_EXT >> updateControlStatusCC called " + channelControlCCRequest);

        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>updateControlStatusCC URL " + url);
        // subscribeOn moves the request onto the RxJava io scheduler, and observeOn delivers the
        // result or error on the Android main thread. Every operation in this class ends with this
        // same pairing.
        return api.putChannelControlCC(
                url,
                url,
                buildHeaders("1.0",true),
                channelControlCCRequest
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works like updateCreditChannelControl apart from the endpoint and X-Version 2.0. Versions
     * differ from one operation to the next, so copy the exact string when adding an operation.
     */
    @Override
    public Single<ChannelControlDCResponse> updateDebitChannelControl(ChannelControlDCRequest channelControlDCRequest, String lineId) {
        Logger.info("CPC_EXT >> updateControlStatusDC called " + channelControlDCRequest);

        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>updateControlStatusDC URL " + url);
        return api.putChannelControlDC(
                url,
                url,
                buildHeaders("2.0", true),
                channelControlDCRequest
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<CardDetailEnquiryExtResponse> getCardDetails(CardDetailsEnquiryRequest cardDetailsEnquiryRequest, String lineId) {
        Logger.info("CPC_EXT >> fetchCardDetailEnquiry called " + cardDetailsEnquiryRequest);
        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>fetchCardDetailEnquiry URL " + url);
        // IWSG service paths are routed through eapi
        String mUrl = url;
        // contains followed by replace rewrites every occurrence of the segment. For example, a
        // URL ending services/IWSGService1/cards/enquiry becomes one ending eapi/cards/enquiry,
        // and a URL without the segment passes through unchanged.
        if (mUrl.contains("services/IWSGService1/")) {
            mUrl = mUrl.replace("services/IWSGService1/", "eapi/");
        }
        return api.enquireCardDetailsAlt(
                mUrl,
                mUrl,
                buildHeaders("1.0", false),
                cardDetailsEnquiryRequest
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Single<ChannelLockControlDCResponse> updateDebitChannelLock(ChannelLockControlDCRequest channelLockControlDCRequest, String lineId) {
        Logger.info("CPC_EXT >> updateLockControlStatusDC called " + channelLockControlDCRequest);
        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>updateLockControlStatusDC URL " + url);
        return api.putChannelLockControlDC(
                url,
                url,
                buildHeaders("1.0.0", true),
                channelLockControlDCRequest
        )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread());
    }

    @Override
    public Single<CreditCardActivationExtResponse> activateCreditCard(CreditCardActivationRequest creditCardActivationRequest, String lineId) {
        Logger.info("CPC_EXT >> activateCreditCard called " + creditCardActivationRequest);
        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>activateCreditCard URL " + url);
        // IWSG service paths are routed through eapi
        String mUrl = url;
        // Applies the same rewrite as getCardDetails. Of the nine operations, only the two
        // enquiries and the two activations apply it.
        if (mUrl.contains("services/IWSGService1/")) {
            mUrl = mUrl.replace("services/IWSGService1/", "eapi/");
        }

        return api.putCreditCardActivation(
                mUrl,
                mUrl,
                buildHeaders("1.0",true),
                creditCardActivationRequest
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<DebitCardActivationExtResponse> activateDebitCard(DebitCardActivationRequest debitCardActivationRequest, String lineId) {
        Logger.info("CPC_EXT >> activateDebitCard called " + debitCardActivationRequest);
        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>activateDebitCard before URL " + url);
        // IWSG service paths are routed through eapi
         String mUrl = url;
        if (mUrl.contains("services/IWSGService1/")) {
            mUrl = mUrl.replace("services/IWSGService1/", "eapi/");
        }
        // Logging the URL after the rewrite puts both forms in the log, next to the earlier line.
        Logger.info("CPC_EXT >>activateDebitCard after URL " + mUrl);

        return api.putDebitCardActivation(
                mUrl,
                mUrl,
                buildHeaders("2.1.0", true),
                debitCardActivationRequest
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<CpcBaseResponse> modifyCreditLimit(ModifyLimitCCRequest modifyLimitCCRequest, String lineId) {
        Logger.info("CPC_EXT >> setModifyLimitCC called " + modifyLimitCCRequest);
        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>setModifyLimitCC URL " + url);
        return api.putModifyLimitCC(
                url,
                url,
                buildHeaders("1.0",true),
                modifyLimitCCRequest
        )
                .subscribeOn(Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread());
    }

    @Override
    public Single<CpcBaseResponse> modifyDebitLimit(ModifyLimitDCRequest modifyLimitDCRequest, String lineId) {
        Logger.info("CPC_EXT >> setModifyLimitDC called " + modifyLimitDCRequest);
        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>setModifyLimitDC URL " + url);

        return api.putModifyLimitDC(
                url,
                url,
                buildHeaders("1.0.0",true),
                modifyLimitDCRequest
        )
                .subscribeOn(Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread());
    }


    @Override
    public Single<CardDetailEnquiryExtResponse> fetchCardDetails(CardDetailsEnquiryRequest cardDetailsEnquiryRequest, String lineId) {
        Logger.info("CPC_EXT >> fetchCardDetailEnquiryDC called " + cardDetailsEnquiryRequest);
        final String url = resolveUrl(lineId);
        Logger.info("CPC_EXT >>fetchCardDetailEnquiryDC URL before" + url);

        // IWSG service paths are routed through eapi
          String mUrl = url;
        if (mUrl.contains("services/IWSGService1/")) {
            mUrl = mUrl.replace("services/IWSGService1/", "eapi/");
        }
        Logger.info("CPC_EXT >>fetchCardDetailEnquiryDC URL after " + mUrl);

        return api.postCardDetailsEnquiry(
                mUrl,
                mUrl,
                buildHeaders("1.0.0",false),
                cardDetailsEnquiryRequest
        )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Returns the cached map from baseHeaders itself, not a copy. X-Version is written into that
     * shared map and null entries are removed from it, so every call hands back the same map
     * object.
     */
    public final Map<String, String> buildHeaders(String version, boolean isIWSG) {
        Map<String, String> headers = baseHeaders(isIWSG);
        headers.put("X-Version", version);
        removeNullEntries(headers);
        // Copies the map before removing sessionToken, so the log never shows the token while the
        // returned map keeps it.
        Map<String, String> loggedHeaders = new HashMap<>(headers);
        loggedHeaders.remove("sessionToken");
        Logger.debug( "getAdditionalHeaderWelteMex Headers:- %s", loggedHeaders ) ;
        return headers;
    }

    public final Map<String, String> baseHeaders(boolean isIWSG) {
        // Device fields are collected only once per instance. Later calls skip straight to the
        // session token, so changes to AppInfo values such as locale, location or push token after
        // the first call are not picked up.
        if (headers == null) {
            AppInfo info = FrameworkApplication.instance.getAppInfo();
            headers = new HashMap<>();
            headers.put("appID", info.getAppId());
            headers.put("deviceId", info.getDeviceId());
            headers.put("appBrand", info.getAppBrand());
            headers.put("deviceModel", info.getDeviceModel());
            headers.put( "deviceCategory", info.getDeviceCategory());
            // If getVersionName throws NullPointerException, the header falls back to 1.0.0. The
            // other getters have no such guard, and any null they return is later stripped by
            // removeNullEntries in buildHeaders.
            try {
                headers.put("appVersion", info.getVersionName());
            } catch (NullPointerException e) {
                Logger.debug( "run in wrapper %s", e.getMessage() ) ;
                headers.put("appVersion", "1.0.0");
            }
            headers.put("locale", info.getLocale());
            headers.put("deviceOs", info.getDeviceOs());
            headers.put("deviceLatitude", String.valueOf(info.getLatitude()));
            headers.put("deviceLongitude", String.valueOf(info.getLongitude()));
            headers.put("deviceOsVersion", info.getOsVersion());
            headers.put("platform",info.getPlatform());
            headers.put("platformver", info.getPlatformVersion());
            headers.put("channel", info.getChannel());
            headers.put("locDeviceId", info.getLocDeviceId());
            headers.put("pushToken", info.getPushToken());
            headers.put("EVENT_TYPE", "FP015");
        }
        // Runs on every call, outside the cache block, so the current token from TokenStore
        // replaces the previous one. When StringUtils.isNotEmpty rejects the token, a value from
        // HeaderProvider.getRandomString(10) is sent in its place.
        if(StringUtils.isNotEmpty(TokenStore.getInstance().getSessionToken()) ) {
            headers.put("sessionToken", TokenStore.getInstance().getSessionToken());
        } else {
            headers.put("sessionToken", HeaderProvider.getRandomString(10));
        }
        return headers;
    }

    public final String resolveUrl(final String lineId) {
        // Any exception while reading the config is logged and selects DEFAULT_BASE_URL. This
        // includes a null getBaseUrl() result, which makes toString throw.
        try {
            // A null framework instance, AppInfo or config selects DEFAULT_BASE_URL without
            // reading the config.
            if (FrameworkApplication.instance != null && FrameworkApplication.instance.getAppInfo() != null && FrameworkApplication.instance.getAppInfo().getConfig() != null) {
                CertificatePinSet config = FrameworkApplication.instance.getAppInfo().getConfig();
                // The order of checks matters. A base URL containing IWSG or KG is used as is,
                // even if it also contains UAT or pilot. UAT1 to UAT5 are checked before the bare
                // UAT check because each of them also contains UAT, which on its own maps to the
                // KGUAT3 host. contains is case-sensitive, so a lowercase uat falls through to the
                // pilot or default branch. Example: a base URL containing UAT2 but neither IWSG
                // nor KG resolves to the KGUAT2 host.
                if (config.getBaseUrl().toString().contains("IWSG") || config.getBaseUrl().toString().contains("KG")) {
                    this.baseUrl = config.getBaseUrl().toString();
                } else if(config.getBaseUrl().toString().contains("UAT1")) {
                    this.baseUrl = "https://mobile-uat.example/services/KGUAT1/MBSGService0/";
                } else if(config.getBaseUrl().toString().contains("UAT2")) {
                    this.baseUrl = "https://mobile-uat.example/services/KGUAT2/MBSGService0/";
                } else if(config.getBaseUrl().toString().contains("UAT3")) {
                    this.baseUrl = "https://mobile-uat.example/services/KGUAT3/MBSGService0/";
                } else if(config.getBaseUrl().toString().contains("UAT4")) {
                    this.baseUrl = "https://mobile-uat.example/services/KGUAT4/MBSGService0/";
                }else if(config.getBaseUrl().toString().contains("UAT5")) {
                    this.baseUrl = "https://mobile-uat.example/services/KGUAT5/MBSGService0/";
                }else if(config.getBaseUrl().toString().contains("UAT")) {
                    this.baseUrl = "https://mobile-uat.example/services/KGUAT3/MBSGService0/";
                } else if (config.getBaseUrl().toString().contains("pilot")) {
                    this.baseUrl = HostConfig.PILOT_BASE_URL;
                }else {
                    this.baseUrl = HostConfig.DEFAULT_BASE_URL;
                }
            } else {
                this.baseUrl = HostConfig.DEFAULT_BASE_URL;
            }

        } catch (Exception e) {
            Logger.error(e);
            this.baseUrl = HostConfig.DEFAULT_BASE_URL;
        }
         // Joins the two strings with no separator. A base ending in a slash plus lineId
         // cards/activate gives base/cards/activate, and a lineId that starts with a slash would
         // produce a double slash.
         return String.format("%s%s", this.baseUrl, lineId);
    }

}
