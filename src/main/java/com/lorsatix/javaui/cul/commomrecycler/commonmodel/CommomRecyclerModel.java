package com.lorsatix.javaui.cul.commomrecycler.commonmodel;

/**
 * One row of a selection list: the code sent to the server and the description shown.
 */
public class CommomRecyclerModel {

    private final String code;
    private final String desc;
    /** The account the row stands for, when it is an account's row. */
    private String accountNumber;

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

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
