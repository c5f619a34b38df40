package com.lorsatix.sg.syviro.models.dashboard.more.response;

import com.google.gson.annotations.SerializedName;

/**
 * A document an application needs: its type and the id the upload goes under.
 */
public class FileDetails {

    @SerializedName("docFileType")
    private String docFileType;

    @SerializedName("docFileId")
    private String docFileId;

    public String getDocFileType() {
        return docFileType;
    }

    public String getDocFileId() {
        return docFileId;
    }
}
