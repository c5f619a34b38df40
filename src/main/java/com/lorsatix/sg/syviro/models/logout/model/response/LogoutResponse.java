package com.lorsatix.sg.syviro.models.logout.model.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.logout.model.SurveyDetails;

/**
 * Logout response; the logout screen or the survey follows it.
 */
public class LogoutResponse extends BaseResponse {

    @SerializedName("surveyDetails")
    private SurveyDetails surveyDetails;

    public SurveyDetails getSurveyDetails() {
        return surveyDetails;
    }
}
