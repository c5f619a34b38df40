package app.model3;

import com.google.gson.annotations.SerializedName;

/**
 * The environment block of the MFE payloads: the base URL the pages call and whether it is the
 * UAT environment ("true" or "false", as text). The handlers set the UAT flag under several names.
 */
public class EnvironmentConfig {

    @SerializedName("baseUrl")
    private String baseUrl;

    @SerializedName("uat")
    private String uat;

    /** The signed-in customer's sysgen id; absent until a handler sets it. */
    @SerializedName("sysgenId")
    private String sysgenId;

    public EnvironmentConfig(String baseUrl, String uat) {
        this.baseUrl = baseUrl;
        this.uat = uat;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUat() {
        return uat;
    }

    public void setUat(String uat) {
        this.uat = uat;
    }

    public String getUatFlag() {
        return uat;
    }

    public void setUatFlag(String uat) {
        this.uat = uat;
    }

    public void setUatEnabled(String uat) {
        this.uat = uat;
    }

    public void setUatEnv(String uat) {
        this.uat = uat;
    }

    public void updateUatFlag(String uat) {
        this.uat = uat;
    }

    public String getUatEnv() {
        return uat;
    }

    public String getIsUat() {
        return uat;
    }

    public void setIsUat(String uat) {
        this.uat = uat;
    }

    public void setSysgenId(String sysgenId) {
        this.sysgenId = sysgenId;
    }
}
