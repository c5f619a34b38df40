package com.lorsatix.sg.syviro.ui.addpayee.cny.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces in which the chosen payee bank has branches.
 */
public class RetrieveProvinceDetailsResponse extends BaseResponse {

    @SerializedName("provinceDetailsList")
    public List<ProvinceDetails> provinceDetailsList = new ArrayList<>();

    /** The payee bank whose branches are listed. */
    @SerializedName("bankName")
    public String bankName;

    public List<ProvinceDetails> getProvinceDetailsList() {
        return provinceDetailsList;
    }

    public String getBankName() {
        return bankName;
    }
}
