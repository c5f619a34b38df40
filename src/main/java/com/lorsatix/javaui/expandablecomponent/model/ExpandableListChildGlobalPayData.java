package com.lorsatix.javaui.expandablecomponent.model;

/**
 * A child row for a payee or account in a global-pay group: the title and subtitle (e.g. the
 * currency's name) with an icon, and whether the row offers remit and delete.
 */
public class ExpandableListChildGlobalPayData extends ExpandableListChildData {

    private final int iconRes;
    private String remit;
    private boolean deleteExist;

    public ExpandableListChildGlobalPayData(String id, int type, String parentId, String title, String subTitle, int iconRes) {
        super(id, type, parentId, title, subTitle);
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getRemit() {
        return remit;
    }

    public void setRemit(String remit) {
        this.remit = remit;
    }

    public boolean isDeleteExist() {
        return deleteExist;
    }

    public void setDeleteExist(boolean deleteExist) {
        this.deleteExist = deleteExist;
    }
}
