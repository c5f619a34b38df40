package com.lorsatix.sg.iwealthcore.models.notes;

/**
 * One line of the notes the wealth screens show under their content (terms, important notices):
 * its bullet (key), its text (value, which may hold links) and its level in the list.
 */
public class NoteItem {

    /**
     * A note's level in the list.
     */
    public enum ItemType {
        PARENT
    }

    private final String key;
    private final String value;
    private final ItemType itemType;

    public NoteItem(String key, String value, ItemType itemType) {
        this.key = key;
        this.value = value;
        this.itemType = itemType;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public ItemType getItemType() {
        return itemType;
    }
}
