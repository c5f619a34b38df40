package accountopening;

/**
 * Told which item of a list was acted on, and at which position.
 */
public interface OnItemActionListener<T> {

    void onItemAction(T item, int position);
}
