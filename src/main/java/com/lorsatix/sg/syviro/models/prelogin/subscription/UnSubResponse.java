/*
 * Gson maps the JSON key logoutProfileResponse into the nested object; with no setter, the private
 * field is filled only reflectively.
 */
package com.lorsatix.sg.syviro.models.prelogin.subscription;

import com.google.gson.annotations.SerializedName;

public class UnSubResponse {

    @SerializedName("logoutProfileResponse")
    private LogoutProfileResponse logoutProfileResponse;

    public UnSubResponse() {
    }

    public LogoutProfileResponse getLogoutProfileResponse() {
        return logoutProfileResponse;
    }

    /**
     * When the nested response is null, this prints UnSubResponse{logoutProfileResponse = 'null'}.
     */
    @Override public String toString() {
        return "UnSubResponse{" + "logoutProfileResponse = '" + logoutProfileResponse + '\'' + "}";
    }
}
