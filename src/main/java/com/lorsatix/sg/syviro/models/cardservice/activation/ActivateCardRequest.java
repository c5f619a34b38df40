package com.lorsatix.sg.syviro.models.cardservice.activation;

import com.google.gson.annotations.SerializedName;

/**
 * Activates one of the customer's cards, named by its card id (cadFinInp).
 */
public class ActivateCardRequest {

    @SerializedName("cadFinInp")
    private String cadFinInp;

    public void setCadFinInp(String cadFinInp) {
        this.cadFinInp = cadFinInp;
    }
}
