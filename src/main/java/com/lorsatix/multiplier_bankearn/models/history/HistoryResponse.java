package com.lorsatix.multiplier_bankearn.models.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's Multiplier interest history, with the status code of the answer.
 */
public class HistoryResponse {

    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    /**
     * The interest credited, one entry a month; null when the server sent no history.
     */
    @Expose
    @SerializedName("interestHistory")
    private List<Object> interestHistory;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<Object> getInterestHistory() {
        return interestHistory;
    }
}
