/*
 * Pairs a charge type code with its Amount, so the value sits one level down as
 * amount.notionalValue; SIRemitDetails keeps a list of these.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * A charge on a remittance, by type.
 */
public class Charge {

    @SerializedName("chargeType")
    private String chargeType;

    @SerializedName("amount")
    private Amount amount;

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }
}
