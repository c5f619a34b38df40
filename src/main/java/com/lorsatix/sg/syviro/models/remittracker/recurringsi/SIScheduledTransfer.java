/*
 * Wraps a scheduled remittance to send: remitDetails holds what is paid, scheduleTransferDetails
 * the schedule, and operationType the action requested.
 */
package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;

/**
 * A scheduled remittance (standing instruction) to create or update.
 */
public class SIScheduledTransfer {

    @SerializedName("remitDetails")
    private SIRemitDetails remitDetails;

    /**
     * Written under the key scheduleTransferDetails, which differs from the class name
     * SIScheduledTransferDetails; the key is what the JSON uses.
     */
    @SerializedName("scheduleTransferDetails")
    private SIScheduledTransferDetails scheduleTransferDetails;

    /**
     * A plain string; this class does not restrict its values.
     */
    @SerializedName("operationType")
    private String operationType;

    public void setRemitDetails(SIRemitDetails remitDetails) {
        this.remitDetails = remitDetails;
    }

    public void setScheduleTransferDetails(SIScheduledTransferDetails scheduleTransferDetails) {
        this.scheduleTransferDetails = scheduleTransferDetails;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
