/*
 * Gson model for one reward attribute with an id, name, value, kind and an effective date range,
 * each serialized under its own name. Only id can be read back; id and value can be set, and the
 * other fields arrive only through deserialization.
 */
package app.rewards;

import com.lorsatix.sg.syviro.ui.dashboard.accountdetails.transactions.model120k.DateValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import core.RequestParam;

public class RewardsAttributeList {

    @Expose
    @SerializedName("id")
    @RequestParam(paramName = "id")
    private String id;
    @Expose
    @SerializedName("name")
    @RequestParam(paramName = "name")
    private String name;
    @Expose
    @SerializedName("value")
    @RequestParam(paramName = "value")
    private String value;
    @Expose
    @SerializedName("kind")
    @RequestParam(paramName = "kind")
    private String kind;
    /**
     * The DateValue objects serialize as nested JSON objects and print through their own toString.
     */
    @Expose
    @SerializedName("effectiveStartDate")
    @RequestParam(paramName = "effectiveStartDate")
    private DateValue effectiveStartDate;
    @Expose
    @SerializedName("effectiveEndDate")
    @RequestParam(paramName = "effectiveEndDate")
    private DateValue effectiveEndDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // String fields print quoted: id "R1" becomes id='R1', and a null id prints as id='null'.
        return "RewardsAttributeList{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", kind='" + kind + '\'' +
                ", effectiveStartDate=" + effectiveStartDate +
                ", effectiveEndDate=" + effectiveEndDate +
                '}';
    }
}
