package com.lorsatix.javaui.cul.commomrecycler.commonmodel;

/**
 * One row of a selection list: the code sent to the server and the description shown.
 */
public class CommomRecyclerModel {

    private final String code;
    private final String desc;

    public CommomRecyclerModel(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
