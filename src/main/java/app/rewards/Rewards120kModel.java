/*
 * Gson model for a reward choice: whether changing it is allowed, whether it is selected, and its
 * type. Gson fills the private fields by reflection using the @SerializedName keys, and @Expose
 * keeps them when Gson is set to serialize only exposed fields.
 */
package app.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import core.RequestParam;

public class Rewards120kModel {
    /**
     * Has no getter or setter, so it is set only by deserialization and seen only through
     * toString.
     */
    @Expose
    @SerializedName("isChangeAllowed")
    @RequestParam(paramName = "isChangeAllowed")
    private boolean isChangeAllowed;
    @Expose
    @SerializedName("isSelected")
    @RequestParam(paramName = "isSelected")
    private boolean isSelected;
    @Expose
    @SerializedName("rewardType")
    @RequestParam(paramName = "rewardType")
    private String rewardType;

    public String getRewardType() {
        return rewardType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "Rewards120kModel{" +
                "isChangeAllowed=" + isChangeAllowed +
                ", isSelected=" + isSelected +
                ", rewardType=" + rewardType +
                '}';
    }
}
