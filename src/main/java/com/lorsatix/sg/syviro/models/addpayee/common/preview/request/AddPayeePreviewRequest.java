/*
 * A Gson request body of three strings, sent under their own names. It is filled through setters,
 * and any field left unset stays null.
 */
package com.lorsatix.sg.syviro.models.addpayee.common.preview.request;

import com.google.gson.annotations.SerializedName;

/**
 * Add payee preview request as the bank server sends or receives it.
 */
public class AddPayeePreviewRequest {
    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("countryName")
    public String countryName;

    @SerializedName("payeeCategory")
    public String payeeCategory;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPayeeCategory() {
        return payeeCategory;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }
}
