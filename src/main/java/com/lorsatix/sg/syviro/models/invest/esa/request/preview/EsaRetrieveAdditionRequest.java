/*
 * A request with no parameters of its own, identified only by its fixed service id.
 */
package com.lorsatix.sg.syviro.models.invest.esa.request.preview;

import app.service.ServiceRequest;

public class EsaRetrieveAdditionRequest extends ServiceRequest {
    @Override
    public String setServiceID() {
        return "RetrieveAdditionalDetails";
    }
}
