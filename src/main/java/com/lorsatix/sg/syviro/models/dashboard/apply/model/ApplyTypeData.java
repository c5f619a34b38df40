package com.lorsatix.sg.syviro.models.dashboard.apply.model;

/**
 * One row of a summary or preview list: up to three labels, each with its text style, an
 * optional left icon and a colour for the second label. The view type says which row layout
 * shows it.
 */
public class ApplyTypeData {

    private int viewType;
    private String lable1;
    private String lable2;
    private String lable3;
    private int lable1Style;
    private int lable2Style;
    private int lable3Style;
    private int leftIconDrawable;
    private int label2ColorCode;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getLable1() {
        return lable1;
    }

    public void setLable1(String lable1) {
        this.lable1 = lable1;
    }

    public String getLable2() {
        return lable2;
    }

    public void setLable2(String lable2) {
        this.lable2 = lable2;
    }

    public String getLable3() {
        return lable3;
    }

    public void setLable3(String lable3) {
        this.lable3 = lable3;
    }

    public int getLable1Style() {
        return lable1Style;
    }

    public void setLable1Style(int lable1Style) {
        this.lable1Style = lable1Style;
    }

    public int getLable2Style() {
        return lable2Style;
    }

    public void setLable2Style(int lable2Style) {
        this.lable2Style = lable2Style;
    }

    public int getLable3Style() {
        return lable3Style;
    }

    public void setLable3Style(int lable3Style) {
        this.lable3Style = lable3Style;
    }

    public int getLeftIconDrawable() {
        return leftIconDrawable;
    }

    public void setLeftIconDrawable(int leftIconDrawable) {
        this.leftIconDrawable = leftIconDrawable;
    }

    public int getLabel2ColorCode() {
        return label2ColorCode;
    }

    public void setLabel2ColorCode(int label2ColorCode) {
        this.label2ColorCode = label2ColorCode;
    }
}
