package com.lorsatix.cards_seltedex.models.cardspaycontrol;

/**
 * The state of one control as the screen shows it: its switch, and the control type it stands for
 * (its relation key, e.g. MONTHLY_SPEND).
 */
public class UICardControl {
    public boolean toggleStatus;
    public String relationKey;

    public UICardControl(boolean toggleStatus, String relationKey) {
        this.toggleStatus = toggleStatus;
        this.relationKey = relationKey;
    }

    public boolean isToggleStatus() { return toggleStatus; }

    public void setToggleStatus(boolean toggleStatus) { this.toggleStatus = toggleStatus; }

    public String getRelationKey() { return relationKey; }
}
