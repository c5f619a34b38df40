/*
 * Wraps the saved notification preferences. With no @SerializedName, Gson maps the field from the
 * key "updateManageAlerts", and the getter returns null when the reply lacks it.
 */
package com.lorsatix.sg.syviro.models.dashboard.mnppushppup;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.mnppushppup.account.update.UpdateManageAlerts;

/**
 * The answer to saving notification preferences.
 */
public class UpdateAccountsMNPResponse extends BaseResponse {

    private UpdateManageAlerts updateManageAlerts;

    public UpdateManageAlerts getUpdateManageAlerts() {
        return updateManageAlerts;
    }
}
