/*
 * Gson model pairing an action identifier with a numeric status; @Expose marks both fields for
 * Gson instances built to serialize only exposed fields.
 */
package app.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionStatus {

    /**
     * Has a getter but no setter, so only Gson deserialization or reflection fills it.
     */
    @Expose
    @SerializedName("actionId")
    private String actionId;
    @Expose
    @SerializedName("status")
    private Long status;

    /**
     * 
     * @return
     *     The actionId
     */
    public String getActionId() {
        return actionId;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Long getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Long status) {
        this.status = status;
    }

}
