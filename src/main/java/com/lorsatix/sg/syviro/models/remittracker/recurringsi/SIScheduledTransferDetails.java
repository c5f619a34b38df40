/*
 * Holds the schedule of a recurring transfer as Gson-mapped fields, each bound to the JSON key
 * named in its @SerializedName. All dates and day fields are kept as the raw strings that were set
 * or received. Nothing here parses them, so any format rule belongs to whoever fills them. The
 * class has setters only; its values leave it through Gson, which reads the private fields
 * directly.
 */
package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;

/**
 * When a scheduled remittance runs: its frequency, first and final dates.
 */
public class SIScheduledTransferDetails {

    @SerializedName("transferFrequency")
    private String transferFrequency;

    @SerializedName("firstTransferDate")
    private String firstTransferDate;

    @SerializedName("finalTransferDate")
    private String finalTransferDate;

    /**
     * Stored as a string, so a day number such as 15 is held as "15" and is not range-checked
     * here.
     */
    @SerializedName("scheduledTransferDayOfMonth")
    private String scheduledTransferDayOfMonth;

    @SerializedName("scheduledTransferDayOfWeek")
    private String scheduledTransferDayOfWeek;

    @SerializedName("scheduledTransferDate")
    private String scheduledTransferDate;

    @SerializedName("lastUpdatedDate")
    private String lastUpdatedDate;

    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("nextTransferDate")
    private String nextTransferDate;

    @SerializedName("holidayTreatment")
    private String holidayTreatment;

    /**
     * A nested schedule part of type SINumberOfCycle, which Gson writes as its own JSON object
     * under numberOfCycle.
     */
    @SerializedName("numberOfCycle")
    private SINumberOfCycle numberOfCycle;

    @SerializedName("scheduledTransferId")
    private String scheduledTransferId;

    /**
     * Each setter stores its argument as is, without trimming or checks; with Gson's default
     * settings a field left null is left out of the JSON rather than sent as null.
     */
    public void setTransferFrequency(String transferFrequency) {
        this.transferFrequency = transferFrequency;
    }

    public void setFirstTransferDate(String firstTransferDate) {
        this.firstTransferDate = firstTransferDate;
    }

    public void setFinalTransferDate(String finalTransferDate) {
        this.finalTransferDate = finalTransferDate;
    }

    public void setScheduledTransferDayOfMonth(String scheduledTransferDayOfMonth) {
        this.scheduledTransferDayOfMonth = scheduledTransferDayOfMonth;
    }

    public void setScheduledTransferDayOfWeek(String scheduledTransferDayOfWeek) {
        this.scheduledTransferDayOfWeek = scheduledTransferDayOfWeek;
    }

    public void setScheduledTransferDate(String scheduledTransferDate) {
        this.scheduledTransferDate = scheduledTransferDate;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setNextTransferDate(String nextTransferDate) {
        this.nextTransferDate = nextTransferDate;
    }

    public void setHolidayTreatment(String holidayTreatment) {
        this.holidayTreatment = holidayTreatment;
    }

    public void setNumberOfCycle(SINumberOfCycle numberOfCycle) {
        this.numberOfCycle = numberOfCycle;
    }

    public void setScheduledTransferId(String scheduledTransferId) {
        this.scheduledTransferId = scheduledTransferId;
    }
}
