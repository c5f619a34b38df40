/*
 * Mutable, parcelable bundle of launch settings, built through setters and rebuilt on the
 * receiving side from a Parcel. writeToParcel and the Parcel constructor form one contract: both
 * walk the same eighteen fields in the same order (seven strings, three maps, two ints and six
 * flags). Adding, removing or reordering a field must change both methods together, or every later
 * field reads the wrong value.
 */
package com.lorsatix.daas.models.launchbuilder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * How a DAAS page is launched: the service (id, URL, tribe, domain, resolved from the DAAS config
 * JSON by service id or deeplink id), the parameters handed to its rendering function, the
 * request headers and the web view's options. It travels to the page's fragment as the
 * "LAUNCH_CONFIG" argument. -1 means no lottie loader or no status bar colour.
 */
public class DaasLaunchConfig implements Parcelable {
    /**
     * Strings start empty, so getters return "" for unset values; deeplinkId alone starts as null.
     */
    private String serviceUrl = "";
    private String serviceId = "";
    private String tribe = "";
    private String domain = "";
    private String renderingString = "";
    private String paramsAsString = "";
    private String deeplinkId = null;
    /**
     * The maps are created up front, so a caller can put entries into the map a getter returns
     * without setting one first.
     */
    private HashMap<String, String> params = new HashMap<>();
    private HashMap<String, String> headers = new HashMap<>();
    private HashMap<String, String> deviceFunctionParams = new HashMap<>();
    private int lottieJsonId = -1;
    private int statusBarColor = -1;
    private boolean showProgressOnInitialLaunch = false;
    private boolean allowWebViewStateSave = false;
    private boolean clearExistingWebView = false;
    private boolean allowCookies = false;
    private boolean isBackgroundTransparent = false;
    private boolean isNestedScrollingEnabled = false;

    public DaasLaunchConfig() {
    }

    /**
     * Rebuilds a config from a parcel written by writeToParcel; the warning is suppressed for the
     * unchecked casts of the three maps.
     */
    @SuppressWarnings("unchecked")
    protected DaasLaunchConfig(Parcel in) {
        serviceUrl = in.readString();
        serviceId = in.readString();
        tribe = in.readString();
        domain = in.readString();
        renderingString = in.readString();
        paramsAsString = in.readString();
        deeplinkId = in.readString();
        // readSerializable returns the HashMap that writeSerializable stored; a parcel written in
        // another order would make this cast fail or pick up the wrong map.
        params = (HashMap<String, String>) in.readSerializable();
        headers = (HashMap<String, String>) in.readSerializable();
        deviceFunctionParams = (HashMap<String, String>) in.readSerializable();
        lottieJsonId = in.readInt();
        statusBarColor = in.readInt();
        // Flags come back from the 1/0 ints written for them, and any non-zero int reads as true.
        showProgressOnInitialLaunch = in.readInt() != 0;
        allowWebViewStateSave = in.readInt() != 0;
        clearExistingWebView = in.readInt() != 0;
        allowCookies = in.readInt() != 0;
        isBackgroundTransparent = in.readInt() != 0;
        isNestedScrollingEnabled = in.readInt() != 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them; the flags argument
     * is not used, so the output is the same for any flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceUrl);
        dest.writeString(serviceId);
        dest.writeString(tribe);
        dest.writeString(domain);
        dest.writeString(renderingString);
        dest.writeString(paramsAsString);
        // writeString accepts null, so an unset deeplinkId comes back as null after the round
        // trip.
        dest.writeString(deeplinkId);
        // HashMap is Serializable, so each map is written whole, with its String keys and values,
        // through Java serialization.
        dest.writeSerializable(params);
        dest.writeSerializable(headers);
        dest.writeSerializable(deviceFunctionParams);
        dest.writeInt(lottieJsonId);
        dest.writeInt(statusBarColor);
        // Each flag is stored as an int, 1 for true and 0 for false, to match the != 0 reads.
        dest.writeInt(showProgressOnInitialLaunch ? 1 : 0);
        dest.writeInt(allowWebViewStateSave ? 1 : 0);
        dest.writeInt(clearExistingWebView ? 1 : 0);
        dest.writeInt(allowCookies ? 1 : 0);
        dest.writeInt(isBackgroundTransparent ? 1 : 0);
        dest.writeInt(isNestedScrollingEnabled ? 1 : 0);
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds configs from a parcel through this static CREATOR, which hands the parcel
     * to the Parcel constructor.
     */
    public static final Creator<DaasLaunchConfig> CREATOR = new Creator<DaasLaunchConfig>() {
        @Override
        public DaasLaunchConfig createFromParcel(Parcel in) {
            return new DaasLaunchConfig(in);
        }

        @Override
        public DaasLaunchConfig[] newArray(int size) {
            return new DaasLaunchConfig[size];
        }
    };

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTribe() {
        return tribe;
    }

    public void setTribe(String tribe) {
        this.tribe = tribe;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getRenderingString() {
        return renderingString;
    }

    public void setRenderingString(String renderingString) {
        this.renderingString = renderingString;
    }

    public String getParamsAsString() {
        return paramsAsString;
    }

    public void setParamsAsString(String paramsAsString) {
        this.paramsAsString = paramsAsString;
    }

    public String getDeeplinkId() {
        return deeplinkId;
    }

    public void setDeeplinkId(String deeplinkId) {
        this.deeplinkId = deeplinkId;
    }

    /**
     * Returns the live map, not a copy, so entries the caller adds become part of the config.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    /**
     * Replaces the map outright; a null map is written as null and read back as null.
     */
    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public HashMap<String, String> getDeviceFunctionParams() {
        return deviceFunctionParams;
    }

    public void setDeviceFunctionParams(HashMap<String, String> deviceFunctionParams) {
        this.deviceFunctionParams = deviceFunctionParams;
    }

    public int getLottieJsonId() {
        return lottieJsonId;
    }

    public void setLottieJsonId(int lottieJsonId) {
        this.lottieJsonId = lottieJsonId;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public boolean getShowProgressOnInitialLaunch() {
        return showProgressOnInitialLaunch;
    }

    public void setShowProgressOnInitialLaunch(boolean showProgressOnInitialLaunch) {
        this.showProgressOnInitialLaunch = showProgressOnInitialLaunch;
    }

    public boolean getAllowWebViewStateSave() {
        return allowWebViewStateSave;
    }

    public void setAllowWebViewStateSave(boolean allowWebViewStateSave) {
        this.allowWebViewStateSave = allowWebViewStateSave;
    }

    public boolean getClearExistingWebView() {
        return clearExistingWebView;
    }

    public void setClearExistingWebView(boolean clearExistingWebView) {
        this.clearExistingWebView = clearExistingWebView;
    }

    public boolean getAllowCookies() {
        return allowCookies;
    }

    public void setAllowCookies(boolean allowCookies) {
        this.allowCookies = allowCookies;
    }

    public boolean isBackgroundTransparent() {
        return isBackgroundTransparent;
    }

    public void setBackgroundTransparent(boolean isBackgroundTransparent) {
        this.isBackgroundTransparent = isBackgroundTransparent;
    }

    public boolean isNestedScrollingEnabled() {
        return isNestedScrollingEnabled;
    }

    public void setNestedScrollingEnabled(boolean isNestedScrollingEnabled) {
        this.isNestedScrollingEnabled = isNestedScrollingEnabled;
    }
}
