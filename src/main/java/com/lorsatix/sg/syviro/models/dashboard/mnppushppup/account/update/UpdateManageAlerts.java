package com.lorsatix.sg.syviro.models.dashboard.mnppushppup.account.update;

import com.google.gson.JsonArray;

/**
 * The saved preferences of a category, handed whole to the Manage Notifications page: the
 * save's reference and the category's alerts as they now stand.
 */
public class UpdateManageAlerts {

    private String referenceNo;
    private JsonArray alerts;

    public String getReferenceNo() {
        return referenceNo;
    }

    public JsonArray getAlerts() {
        return alerts;
    }
}
