/*
 * Holds an indexed item's title, subtitle and description, all set by the constructor. The fields
 * stay public and mutable, and index has no getter.
 */
package app.item;

public class ItemInfo {

    public int index;
    public String title;
    public String subtitle;
    public String description;

    public ItemInfo(int index, String title, String subtitle, String description) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
