package listener;

import model.ProductItem;

/**
 * Told when the customer picks a product's action in a list.
 */
public interface OnItemSelectListener {
    void onItemSelected(ProductItem item);
}
