package com.lorsatix.sg.syviro.models.logout.submitsurvey.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to a submitted survey: the message to show and, in seconds, how long it shows.
 */
public class LogoutSurveySubmitResponse extends BaseResponse {

    @SerializedName("notifyMsg")
    private String notifyMsg;

    @SerializedName("surveyTimeout")
    private String surveyTimeout;

    public String getNotifyMsg() {
        return notifyMsg;
    }

    public String getSurveyTimeout() {
        return surveyTimeout;
    }
}
