package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a card application form's pick list: the code sent back and the text shown.
 */
public class ListItemDesc {

    @SerializedName("code")
    private String code;

    @SerializedName("desc")
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
