package com.lorsatix.sg.solvaza.models.more.garsara.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to marking one alert, or all of them, as read.
 */
public class UpdateNotificationResponse extends BaseResponse {
}
