package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose item as the bank server sends or receives it.
 */
public class PurposeItem {
    @SerializedName("purposeCode")
    public String purposeCode;

    @SerializedName("purposeDesc")
    public String purposeDesc;

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getPurposeDesc() {
        return purposeDesc;
    }
}
