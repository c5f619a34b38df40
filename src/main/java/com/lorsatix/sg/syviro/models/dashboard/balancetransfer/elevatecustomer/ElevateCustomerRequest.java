/*
 * Request type whose only content is the fixed service identifier ElevateCustomer, returned by
 * setServiceID.
 */
package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.elevatecustomer;

import app.service.ServiceRequest;

public class ElevateCustomerRequest extends ServiceRequest {
    @Override
    public String setServiceID() {
        return "ElevateCustomer";
    }
}
