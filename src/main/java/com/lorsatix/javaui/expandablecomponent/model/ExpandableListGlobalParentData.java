package com.lorsatix.javaui.expandablecomponent.model;

import java.util.List;

/**
 * A global-pay group of an expandable list, which also carries its code.
 */
public class ExpandableListGlobalParentData extends ExpandableListParentData {

    private final String code;

    public ExpandableListGlobalParentData(String id, int type, String title, int iconRes, int count, List<ExpandableListChildData> children, String code) {
        super(id, type, title, iconRes, count, children);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
