package com.lorsatix.javaui.expandablecomponent.model;

import java.util.List;

/**
 * A group row of an expandable list: its title and description, its row type, a count, its
 * position in the list, its children and its code.
 */
public class ExpandableListGroupData {

    private final String title;
    private final int type;
    private final String description;
    private final int count;
    private final int position;
    private final List<ExpandableListChildData> children;
    private final String code;

    public ExpandableListGroupData(String title, int type, String description, int count, int position,
                                   List<ExpandableListChildData> children, String code) {
        this.title = title;
        this.type = type;
        this.description = description;
        this.count = count;
        this.position = position;
        this.children = children;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public List<ExpandableListChildData> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }
}
