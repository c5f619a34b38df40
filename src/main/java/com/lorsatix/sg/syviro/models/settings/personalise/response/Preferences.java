/*
 * Gson fills these fields from the device's preference JSON by the keys shown; the setters change
 * only this in-memory copy.
 */
package com.lorsatix.sg.syviro.models.settings.personalise.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The personalisation settings the server keeps for this device: nickname, peek balance and
 * fingerprint log-in.
 */
public class Preferences {

    @Expose
    @SerializedName("nickName")
    private String nickName;
    /**
     * The booleans have no initializer, so any flag missing from the JSON stays false.
     */
    @Expose
    @SerializedName("hasNickName")
    private boolean hasNickName;
    @Expose
    @SerializedName("peekBalanceEnabled")
    private boolean peekBalanceEnabled;
    @Expose
    @SerializedName("fingerprintEnabled")
    private boolean fingerprintEnabled;
    @Expose
    @SerializedName("peekTransactionRequired")
    private boolean peekTransactionRequired;

    /**
     * Null when the JSON has no nickName key or sends it as null.
     */
    public String getNickName() {
        return nickName;
    }

    public void setHasNickName(boolean hasNickName) {
        this.hasNickName = hasNickName;
    }

    public boolean isPeekBalanceEnabled() {
        return peekBalanceEnabled;
    }

    public boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public boolean isPeekTransactionRequired() {
        return peekTransactionRequired;
    }

    /**
     * Overrides the received flag on this object only; isPeekTransactionRequired then returns the
     * new value.
     */
    public void setPeekTransactionRequired(boolean peekTransactionRequired) {
        this.peekTransactionRequired = peekTransactionRequired;
    }
}
