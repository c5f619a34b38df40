package com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.preview;

/**
 * One cash line account of the cash care preview: its name and number.
 */
public class ClListDetItem {

    private String clAcctName;
    private String clAcctNum;

    public String getClAcctName() {
        return clAcctName;
    }

    public String getClAcctNum() {
        return clAcctNum;
    }
}
