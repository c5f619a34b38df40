package com.lorsatix.sg.solvaza.models.more.garsara.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.common.PageInfo;

/**
 * One page of the customer's notification alerts (notifications); pageInfo tells whether another page follows,
 * filters are the alert filters the customer may pick from.
 */
public class GarsaRaResponse extends BaseResponse {

    @SerializedName("pageInfo")
    private PageInfo pageInfo;

    @SerializedName("filters")
    private Filters filters;

    @SerializedName("notifications")
    private java.util.List<Notification> notifications;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public Filters getFilters() {
        return filters;
    }

    public java.util.List<Notification> getNotifications() {
        return notifications;
    }
}
