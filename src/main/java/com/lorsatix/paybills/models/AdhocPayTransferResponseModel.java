package com.lorsatix.paybills.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The accounts bills may be paid from, with their available amounts, and the bank's date
 * (yyyyMMdd) that an immediate payment takes.
 */
public class AdhocPayTransferResponseModel {

    @SerializedName("hostDate")
    private String hostDate;
    @SerializedName("adhocPayTransferAccounts")
    private List<AdhocPayTransferAccount> adhocPayTransferAccounts;

    public String getHostDate() {
        return hostDate;
    }

    public List<AdhocPayTransferAccount> getAdhocPayTransferAccounts() {
        return adhocPayTransferAccounts;
    }
}
