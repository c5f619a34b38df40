package app.listener;

/**
 * Told when a list item is checked or unchecked.
 */
public interface ItemCheckListener {
    void onItemChecked(Object item, boolean isSelected);
}
