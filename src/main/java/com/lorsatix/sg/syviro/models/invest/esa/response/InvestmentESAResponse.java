package com.lorsatix.sg.syviro.models.invest.esa.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The start of an electronic share application: the share offers (IPOs) open to the customer.
 * Passed to the ESA screen as an extra.
 */
public class InvestmentESAResponse extends BaseResponse implements Serializable {

    /** The code of the answer refusing an application while the customer's email on record is invalid. */
    public static final String INVALID_CIS_EMAIL = "ESA_INVALID_CIS_EMAIL";

    @SerializedName("ipoList")
    private List<Ipo> ipoList;

    public List<Ipo> getIpoList() {
        return ipoList;
    }

    /**
     * The refusal for an invalid email on record is an answer the ESA flow handles itself (it
     * offers a particulars update), so it is processed like a success.
     */
    @Override
    public boolean isValid() {
        return super.isValid() || (getStatusCode() != null && getStatusCode().contains(INVALID_CIS_EMAIL));
    }

    /** One share offer: its name, code, issue price and closing date. */
    public static class Ipo implements Serializable {

        @SerializedName("ipoName")
        private String ipoName;

        @SerializedName("ipoCode")
        private String ipoCode;

        @SerializedName("issuePrice")
        private String issuePrice;

        @SerializedName("closingDate")
        private String closingDate;

        public String getIpoName() {
            return ipoName;
        }

        public String getIpoCode() {
            return ipoCode;
        }

        public String getIssuePrice() {
            return issuePrice;
        }

        public String getClosingDate() {
            return closingDate;
        }
    }
}
