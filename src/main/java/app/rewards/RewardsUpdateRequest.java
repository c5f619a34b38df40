/*
 * Request body for changing an account's reward: the account id and its type, the chosen reward
 * and the attribute details. Gson writes the two model fields as nested JSON objects, and toString
 * embeds their own toString output. The fields are set only through setters and read nowhere in
 * this class but toString.
 */
package app.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ApiTarget;
import core.RequestParam;

public class RewardsUpdateRequest extends ApiTarget {
    @Expose
    @SerializedName("accountId")
    @RequestParam(paramName = "accountId")
    private String accountId;
    @Expose
    @SerializedName("accountIdType")
    @RequestParam(paramName = "accountIdType")
    private String accountIdType;
    /**
     * Stays null unless setSelectedReward is called; by default Gson leaves null fields out of the
     * JSON it writes.
     */
    @Expose
    @SerializedName("selectedReward")
    @RequestParam(paramName = "selectedReward")
    private Rewards120kModel selectedReward;
    @Expose
    @SerializedName("attributeDetails")
    @RequestParam(paramName = "attributeDetails")
    private RewardsAttributeList attributeDetails;

    public void setAttributeDetails(RewardsAttributeList attributeDetails) {
        this.attributeDetails = attributeDetails;
    }

    public void setSelectedReward(Rewards120kModel selectedReward) {
        this.selectedReward = selectedReward;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountIdType(String accountIdType) {
        this.accountIdType = accountIdType;
    }

    @Override
    public String toString() {
        return "RewardsUpdateRequest{" +
                "accountId='" + accountId + '\'' +
                ", accountIdType='" + accountIdType + '\'' +
                ", selectedReward=" + selectedReward +
                ", attributeDetails=" + attributeDetails +
                '}';
    }
}
