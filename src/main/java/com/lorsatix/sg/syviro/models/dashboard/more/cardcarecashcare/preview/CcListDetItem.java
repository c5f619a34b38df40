package com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.preview;

/**
 * One credit card account of the card care preview: its name and number.
 */
public class CcListDetItem {

    private String ccAcctName;
    private String ccAcctNum;

    public String getCcAcctName() {
        return ccAcctName;
    }

    public String getCcAcctNum() {
        return ccAcctNum;
    }
}
