package com.lorsatix.javaui.cul.utils;

import com.lorsatix.javaui.cul.myinfoselection.MyInfoCPFModel;

import app.ui2.CellType;

/**
 * One row of a card application's preview or completion card: an optional title and up to three
 * lines (for image and hybrid cells the first line is the picture's address, the second the card
 * name and the third its status).
 */
public class CulPreviewChildModel {

    private String title;
    private String row1;
    private String row2;
    private String row3;
    private CellType typeOfCell;

    /** A MyInfo row shows the customer's CPF contributions under its lines. */
    private boolean myInfo;
    private MyInfoCPFModel myInfoData;

    /** Whether a hybrid cell shows the alert icon for an unsuccessful status. */
    private boolean iconNeed;

    public CulPreviewChildModel(String row1, String row2, String row3) {
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRow1() {
        return row1;
    }

    public String getRow2() {
        return row2;
    }

    public String getRow3() {
        return row3;
    }

    public CellType getTypeOfCell() {
        return typeOfCell;
    }

    public void setTypeOfCell(CellType typeOfCell) {
        this.typeOfCell = typeOfCell;
    }

    public boolean isMyInfo() {
        return myInfo;
    }

    public void setMyInfo(boolean myInfo) {
        this.myInfo = myInfo;
    }

    public MyInfoCPFModel getMyInfoData() {
        return myInfoData;
    }

    public void setMyInfoData(MyInfoCPFModel myInfoData) {
        this.myInfoData = myInfoData;
    }

    public boolean isIconNeed() {
        return iconNeed;
    }

    public void setIconNeed(boolean iconNeed) {
        this.iconNeed = iconNeed;
    }
}
