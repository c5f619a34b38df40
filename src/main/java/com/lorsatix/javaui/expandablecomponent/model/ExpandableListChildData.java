package com.lorsatix.javaui.expandablecomponent.model;

/**
 * One child row of an expandable list: its id, the id of the group it belongs to, its title and
 * subtitle, its row type and whether it is checked.
 */
public class ExpandableListChildData {

    private String id;
    private String parentId;
    private String title;
    private String subTitle;
    private int type;
    private boolean isCheked;

    public ExpandableListChildData() {
    }

    public ExpandableListChildData(String id, int type, String parentId, String title, String subTitle) {
        this.id = id;
        this.type = type;
        this.parentId = parentId;
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheked() {
        return isCheked;
    }

    public void setIsCheked(boolean isCheked) {
        this.isCheked = isCheked;
    }
}
