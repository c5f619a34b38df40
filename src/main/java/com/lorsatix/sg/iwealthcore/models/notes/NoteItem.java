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

    /**
     * The same levels, under the name screens set them with.
     */
    public static final class NoteType {
        public static final ItemType PARENT = ItemType.PARENT;

        private NoteType() {
        }
    }

    /**
     * The same levels, under the name the wealth account application sets them with.
     */
    public static final class NoteLevel {
        public static final ItemType PARENT = ItemType.PARENT;

        private NoteLevel() {
        }
    }

    private final String key;
    private final String value;
    private final ItemType itemType;
    private final int styles;

    public NoteItem(String key, String value, ItemType itemType) {
        this(key, value, itemType, 0);
    }

    /**
     * A note whose text takes the given text appearance (a style resource; 0 for the list's own).
     */
    public NoteItem(String key, String value, ItemType itemType, int styles) {
        this.key = key;
        this.value = value;
        this.itemType = itemType;
        this.styles = styles;
    }

    public int getStyles() {
        return styles;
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
