package com.lorsatix.sg.solvaza.models.prelogin.model;

/**
 * One action tile of the pre-login screen: its id, title and icon resource.
 */
public class PreLoginWealthItem {

    private int id;
    private String title;
    private int icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
