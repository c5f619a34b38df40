package com.lorsatix.sg.syviro.models.dashboard.mnppushppup;

import com.google.gson.JsonObject;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's notification preferences of one category, handed whole to the Manage
 * Notifications page.
 */
public class RetriveAccountsMNPResponse extends BaseResponse {

    private JsonObject retrieveManageAlerts;

    public JsonObject getRetrieveManageAlerts() {
        return retrieveManageAlerts;
    }
}
