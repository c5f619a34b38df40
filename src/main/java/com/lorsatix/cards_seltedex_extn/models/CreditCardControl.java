package com.lorsatix.cards_seltedex_extn.models;

import com.google.gson.annotations.SerializedName;

/**
 * One channel control of a card (its type and whether it is on), as the card services send and
 * take it.
 */
public class CreditCardControl {

    @SerializedName("controlType")
    private String controlType;

    @SerializedName("enabled")
    private boolean enabled;

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "CreditCardControl{controlType=" + controlType + ", enabled=" + enabled + "}";
    }
}
