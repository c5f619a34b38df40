package com.lorsatix.sg.syviro.models.prelogin.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The messages the device holds in its notification inbox before login.
 */
public class NotificationsResponse extends BaseResponse {

    @Expose
    @SerializedName("notifications")
    private List<Banking> notifications;

    public List<Banking> getNotifications() {
        return notifications;
    }
}
