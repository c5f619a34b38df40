package com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail.request;

import com.google.gson.annotations.SerializedName;

/**
 * Refines the SAIL plan: the customer's amounts by kind, the chosen life stage id and the chosen
 * coverages joined by commas.
 */
public class RefineSailRequest {

    @SerializedName("cashAmt")
    public String cashAmt;

    @SerializedName("investmentAmt")
    public String investmentAmt;

    @SerializedName("valsaRenAmt")
    public String valsaRenAmt;

    @SerializedName("othersAmt")
    public String othersAmt;

    @SerializedName("liabilitiesAmt")
    public String liabilitiesAmt;

    @SerializedName("selectedLifeStage")
    public String selectedLifeStage;

    @SerializedName("selectedCoverages")
    public String selectedCoverages;
}
