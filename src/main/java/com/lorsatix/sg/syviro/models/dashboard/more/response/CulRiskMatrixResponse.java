package com.lorsatix.sg.syviro.models.dashboard.more.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The bank's risk matrix for an application's proof of income: the documents it needs.
 */
public class CulRiskMatrixResponse extends BaseResponse {

    @SerializedName("fileDetails")
    private List<FileDetails> fileDetails;

    public List<FileDetails> getFileDetails() {
        return fileDetails;
    }
}
