package com.lorsatix.javaui.dialog.model;

/**
 * One choice of a SelectDialogWithCheckBox: its id, its first and second line, and whether it is
 * selected.
 */
public class BaseSelectionModel {

    private String id;
    private String lableOne;
    private String lableTwo;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLableOne() {
        return lableOne;
    }

    public void setLableOne(String lableOne) {
        this.lableOne = lableOne;
    }

    public String getLableTwo() {
        return lableTwo;
    }

    public void setLableTwo(String lableTwo) {
        this.lableTwo = lableTwo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
