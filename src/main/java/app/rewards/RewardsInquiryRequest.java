/*
 * Request body for a rewards inquiry, carrying an account id and its id type under the same JSON
 * names, on top of whatever ApiTarget adds. Both fields are write-only here, so their values can
 * be read back only through toString.
 */
package app.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ApiTarget;
import core.RequestParam;

public class RewardsInquiryRequest extends ApiTarget {
    @Expose
    @SerializedName("accountId")
    @RequestParam(paramName = "accountId")
    private String accountId;
    @Expose
    @SerializedName("accountIdType")
    @RequestParam(paramName = "accountIdType")
    private String accountIdType;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountIdType(String accountIdType) {
        this.accountIdType = accountIdType;
    }

    @Override
    public String toString() {
        return "RewardsInquiryRequest{" +
                "accountId='" + accountId + '\'' +
                ", accountIdType='" + accountIdType + '\'' +
                '}';
    }
}
