/*
 * Request with no parameters whose service ID is GetPresetPayeeDetails.
 */
package com.lorsatix.sg.syviro.models.presetpayee;

import app.service.ServiceRequest;

public class GetPresetPayeeDetailsRequest extends ServiceRequest {

    @Override
    public String setServiceID() {
        return "GetPresetPayeeDetails";
    }
}
