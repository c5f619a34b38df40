package com.lorsatix.sg.syviro.models.evravan.model;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a drop-down list the server sends: its label and the value it stands for (a bank
 * code, for example).
 */
public class DropdownListItem {

    @SerializedName("lbl")
    private String lbl;

    @SerializedName("lblVal")
    private String lblVal;

    public String getLbl() {
        return lbl;
    }

    public String getLblVal() {
        return lblVal;
    }
}
