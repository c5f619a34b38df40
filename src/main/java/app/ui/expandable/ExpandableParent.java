package app.ui.expandable;

import java.util.List;

/**
 * A heading of an expandable list and the rows under it.
 */
public interface ExpandableParent<T> {
    List<T> getChildItems();
}
