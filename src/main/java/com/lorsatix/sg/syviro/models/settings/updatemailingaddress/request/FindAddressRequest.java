package com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

/**
 * Lookup of the address of a postal code, for the address type named ("Mailing" or
 * "Residential").
 */
public class FindAddressRequest extends ServiceRequest {

    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("addressType")
    private String addressType;

    @Override
    public String setServiceID() {
        return "FindAddress";
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }
}
