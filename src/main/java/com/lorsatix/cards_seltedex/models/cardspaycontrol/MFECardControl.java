package com.lorsatix.cards_seltedex.models.cardspaycontrol;

import java.io.Serializable;

/**
 * One control of a card (its type, e.g. MONTHLY_SPEND or LOCK_CARD, and whether it is on), keyed by
 * the card's relation key.
 */
public class MFECardControl implements Serializable {
    public String controlType;
    public String relationKey;
    public boolean enabled;

    public String getControlType() { return controlType; }
    public void setControlType(String controlType) { this.controlType = controlType; }
    public String getRelationKey() { return relationKey; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
