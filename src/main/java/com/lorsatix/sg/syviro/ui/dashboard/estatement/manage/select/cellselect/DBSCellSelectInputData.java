package com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.select.cellselect;

/**
 * One row of a single-choice cell list: an initials circle, a label with an optional sub text, and
 * a second label, each shown only when its flag is set.
 */
public class DBSCellSelectInputData {

    private String textLabel1;
    private String subtextLabel1;
    private String textLabel2;
    private boolean imageVisibility;
    private boolean label1Visibility;
    private boolean label2Visibility;

    public String getTextLabel1() {
        return textLabel1;
    }

    public String getSubtextLabel1() {
        return subtextLabel1;
    }

    public String getTextLabel2() {
        return textLabel2;
    }

    public boolean isImageVisibility() {
        return imageVisibility;
    }

    public boolean isLabel1Visibility() {
        return label1Visibility;
    }

    public boolean isLabel2Visibility() {
        return label2Visibility;
    }
}
