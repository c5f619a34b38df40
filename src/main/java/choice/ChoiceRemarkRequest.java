/*
 * Write-only request body: callers fill a remark for a choice through the setters, and Gson reads
 * the fields directly when serializing.
 */
package choice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChoiceRemarkRequest {
    /**
     * The serialized key keeps the upper-case BCAPId spelling.
     */
    @SerializedName("BCAPId")
    @Expose
    private Integer bcapId;
    @SerializedName("choiceId")
    @Expose
    private Integer choiceId;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public void setBcapId(Integer bcapId) {
        this.bcapId = bcapId;
    }

    public void setChoiceId(Integer choiceId) {
        this.choiceId = choiceId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
