/*
 * Gson maps the login response's contact block onto nine text fields, each marked @Expose, so a
 * Gson instance that skips unexposed fields still reads and writes all of them. Apart from mode,
 * the fields have setters but no getters, so their values leave an instance only through Gson
 * serialization or reflection.
 */
package com.lorsatix.sg.syviro.models.login.model.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contact details of the customer that come with the login response, and the pending email or
 * mobile changes the customer has not confirmed yet. Flags are kept as text ("Y"/"N",
 * "true"/"false").
 */
public class AdditionalInfo {

    @Expose
    @SerializedName("cisemail")
    private String cisemail;
    /**
     * Holds the mobile as the server sends it; nothing here masks or unmasks it.
     */
    @Expose
    @SerializedName("cisMaskedmobile")
    private String cisMaskedmobile;
    @Expose
    @SerializedName("pendingEmail")
    private String pendingEmail;
    @Expose
    @SerializedName("pendingEmailIndicator")
    private String pendingEmailIndicator;
    @Expose
    @SerializedName("pendingMobile")
    private String pendingMobile;
    @Expose
    @SerializedName("pendingMobileIndicator")
    private String pendingMobileIndicator;
    @Expose
    @SerializedName("canEditEmail")
    private String canEditEmail;
    @Expose
    @SerializedName("canEditMobile")
    private String canEditMobile;
    /**
     * The login mode; "L" for a lite-mode login.
     */
    @Expose
    @SerializedName("mode")
    private String mode;

    /**
     * Setters store values as given, with no null or format check; Gson by default leaves null
     * fields out of its output.
     */
    public void setCisemail(String cisemail) {
        this.cisemail = cisemail;
    }

    public void setCisMaskedmobile(String cisMaskedmobile) {
        this.cisMaskedmobile = cisMaskedmobile;
    }

    public void setPendingEmail(String pendingEmail) {
        this.pendingEmail = pendingEmail;
    }

    public void setPendingEmailIndicator(String pendingEmailIndicator) {
        this.pendingEmailIndicator = pendingEmailIndicator;
    }

    public void setPendingMobile(String pendingMobile) {
        this.pendingMobile = pendingMobile;
    }

    public void setPendingMobileIndicator(String pendingMobileIndicator) {
        this.pendingMobileIndicator = pendingMobileIndicator;
    }

    public void setCanEditEmail(String canEditEmail) {
        this.canEditEmail = canEditEmail;
    }

    public void setCanEditMobile(String canEditMobile) {
        this.canEditMobile = canEditMobile;
    }

    /**
     * The only getter here; null when the response has no "mode" key, so "L".equals(getMode())
     * cannot throw.
     */
    public String getMode() {
        return mode;
    }
}
