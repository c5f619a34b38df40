package com.lorsatix.sg.syviro.models.dashboard.vvip.request;

import com.google.gson.annotations.SerializedName;

/**
 * Renames accounts the BAU way: the nicknames and the account numbers as two strings, in the
 * format the caller builds.
 */
public class SetNicknamesRequest {

    @SerializedName("nickNameArray")
    private String nickNameArray;

    @SerializedName("accArray")
    private String accArray;

    public void setNickNameArray(String nickNameArray) {
        this.nickNameArray = nickNameArray;
    }

    public void setAccArray(String accArray) {
        this.accArray = accArray;
    }
}
