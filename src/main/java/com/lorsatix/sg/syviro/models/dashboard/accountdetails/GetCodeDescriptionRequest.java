/*
 * Service request with the service identifier "GET_Code_Description" that carries a category and a
 * code. Each field has both a @RequestParam name and a Gson @SerializedName of the same spelling,
 * so renaming the Java field changes neither outgoing name.
 */
package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

import core.RequestParam;

public class GetCodeDescriptionRequest extends ServiceRequest {

    @RequestParam(paramName = "category")
    @SerializedName("category")
    @Expose
    private String category;

    @RequestParam(paramName = "code")
    @SerializedName("code")
    @Expose
    private String code;


    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }


    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String setServiceID() {
        return "GET_Code_Description";
    }
}
