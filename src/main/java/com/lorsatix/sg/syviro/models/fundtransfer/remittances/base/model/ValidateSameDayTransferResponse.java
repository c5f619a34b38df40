package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Whether an overseas transfer in the receiving currency reaches the country the same day, and
 * the cut-off time for that.
 */
public class ValidateSameDayTransferResponse extends BaseResponse {

    @SerializedName("isSameDayTransfer")
    private String isSameDayTransfer;

    @SerializedName("cutOffTime")
    private String cutOffTime;

    public String getIsSameDayTransfer() {
        return isSameDayTransfer;
    }

    public String getCutOffTime() {
        return cutOffTime;
    }

    @Override
    public String toString() {
        return "ValidateSameDayTransferResponse{isSameDayTransfer=" + isSameDayTransfer + ", cutOffTime=" + cutOffTime + "}";
    }
}
