/*
 * Request that sends a signed response string under the JSON key signed_response and returns the
 * service path prelogin/channels/deviceAuthentication from setServiceID.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

public class DeviceAuthenticationRequest extends ServiceRequest {
    /**
     * The SerializedName maps the camelCase field to the snake_case key used in the body.
     */
    @SerializedName("signed_response")
    private String signedResponse;

    public String getSignedResponse() {
        return signedResponse;
    }

    public void setSignedResponse(String signedResponse) {
        this.signedResponse = signedResponse;
    }

    @Override
    public String setServiceID() {
        return "prelogin/channels/deviceAuthentication";
    }
}
