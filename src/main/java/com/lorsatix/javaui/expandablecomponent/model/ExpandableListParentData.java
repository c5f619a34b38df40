/*
 * Holds one group of an expandable list: its id, type, title, icon resource, count and children
 * are fixed at construction, and the expanded flag is its only changeable state. getChildren
 * returns the list object the constructor received, so the caller's later changes to that list
 * show through it.
 */
package com.lorsatix.javaui.expandablecomponent.model;

import java.util.List;

/**
 * One group of an expandable list: its id, type, title and icon, a count, its children and
 * whether it is open.
 */
public class ExpandableListParentData {

    private final String id;
    private final int type;
    private final String title;
    private final int iconRes;
    private final int count;
    private final List<ExpandableListChildData> children;
    /**
     * This starts false because the constructor does not set it, and only setExpanded changes it.
     */
    private boolean expanded;

    public ExpandableListParentData(String id, int type, String title, int iconRes, int count, List<ExpandableListChildData> children) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
        this.count = count;
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getCount() {
        return count;
    }

    public List<ExpandableListChildData> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
