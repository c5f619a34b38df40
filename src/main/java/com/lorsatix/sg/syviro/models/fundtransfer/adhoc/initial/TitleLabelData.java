package com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial;

/**
 * The title and labels a transfer screen shows for one kind of transfer.
 */
public class TitleLabelData {

    private final int titleRes;

    public TitleLabelData(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * The string resource of the screen's title.
     */
    public int getTitleRes() {
        return titleRes;
    }
}
