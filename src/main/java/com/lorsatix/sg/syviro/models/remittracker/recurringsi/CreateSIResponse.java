package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to a scheduled remittance created or updated: its id and first date.
 */
public class CreateSIResponse extends BaseResponse {

    @SerializedName("scheduledTransferId")
    private String scheduledTransferId;

    @SerializedName("nextTransferDate")
    private String nextTransferDate;

    public String getScheduledTransferId() {
        return scheduledTransferId;
    }

    public String getNextTransferDate() {
        return nextTransferDate;
    }
}
