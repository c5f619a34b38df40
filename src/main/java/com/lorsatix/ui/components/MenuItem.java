package com.lorsatix.ui.components;

/**
 * One entry of a menu grid: its position, icon and label.
 */
public class MenuItem {

    private final int id;
    private final int iconId;
    private final String description;

    public MenuItem(int id, int iconId, String description) {
        this.id = id;
        this.iconId = iconId;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public int getIconId() {
        return iconId;
    }

    public String getDescription() {
        return description;
    }
}
