/*
 * A bean that is only written to. Callers fill it through the setters, and Gson reads the private
 * fields directly, writing each under its @SerializedName key.
 */
package equity;

import com.google.gson.annotations.SerializedName;

/**
 * The client device block handed to the equity MFE pages.
 */
public class ClientDeviceInfo {

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("locale")
    private String locale;

    @SerializedName("osType")
    private String osType;

    @SerializedName("appBrand")
    private String appBrand;

    /**
     * There are no getters, so the values are only read back through serialization.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setAppBrand(String appBrand) {
        this.appBrand = appBrand;
    }
}
