package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The applicant's MyInfo profile as retrieved for a card application: the notice of assessment
 * (income and its year) and the CPF contribution history.
 */
public class CULSvcTxnRetrieveMyInfoCustProfResponse extends BaseResponse {

    /** The notice of assessment; "unavailable" is "true" when MyInfo holds none. */
    public static class Noa {
        @SerializedName("unavailable")
        private String unavailable;

        @SerializedName("amount")
        private String amount;

        @SerializedName("yearOfAssessment")
        private String yearOfAssessment;

        public String getUnavailable() {
            return unavailable;
        }

        public String getAmount() {
            return amount;
        }

        public String getYearOfAssessment() {
            return yearOfAssessment;
        }
    }

    /** The CPF contributions, latest first. */
    public static class CpfContributions {
        @SerializedName("historyList")
        private List<MyInfoHistory> historyList;

        public List<MyInfoHistory> getHistoryList() {
            return historyList;
        }
    }

    public static class MyinfoDet {
        @SerializedName("noa")
        private Noa noa;

        @SerializedName("cpfcontributions")
        private CpfContributions cpfcontributions;

        public Noa getNoa() {
            return noa;
        }

        public CpfContributions getCpfcontributions() {
            return cpfcontributions;
        }
    }

    @SerializedName("myinfoDet")
    private MyinfoDet myinfoDet;

    public MyinfoDet getMyinfoDet() {
        return myinfoDet;
    }
}
