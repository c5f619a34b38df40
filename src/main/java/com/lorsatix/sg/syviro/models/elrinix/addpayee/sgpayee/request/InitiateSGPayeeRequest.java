package com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request that starts adding a Singapore payee: the payee's country, whether another currency is
 * used, and "Y" when it is a foreign-currency overseas remittance.
 */
public class InitiateSGPayeeRequest {

    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("isOtherCcy")
    private String isOtherCcy;
    @Expose
    @SerializedName("IS_SG_OVERSEAS_REMIT_FCY")
    private String IS_SG_OVERSEAS_REMIT_FCY;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setIsOtherCcy(String isOtherCcy) {
        this.isOtherCcy = isOtherCcy;
    }

    public void setIS_SG_OVERSEAS_REMIT_FCY(String IS_SG_OVERSEAS_REMIT_FCY) {
        this.IS_SG_OVERSEAS_REMIT_FCY = IS_SG_OVERSEAS_REMIT_FCY;
    }
}
