package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's check of a salary crediting account: the employer its salary comes from, and whether
 * that is the company the applicant entered ("Y"/"N").
 */
public class ApplyCardSalaryCreditCheckResponse extends BaseResponse {

    @SerializedName("isSameCompany")
    private String isSameCompany;

    @SerializedName("companyName")
    private String companyName;

    public String getIsSameCompany() {
        return isSameCompany;
    }

    public String getCompanyName() {
        return companyName;
    }
}
