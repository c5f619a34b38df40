/*
 * Field-less service request whose setServiceID override returns the fixed identifier
 * "GetKCinDetails".
 */
package com.lorsatix.sg.syviro.models.chatbanking.request;

import app.service.ServiceRequest;

public class GetKcinDetailsRequest extends ServiceRequest
{
    @Override
    public String setServiceID()
    {
        return "GetKCinDetails";
    }
}
