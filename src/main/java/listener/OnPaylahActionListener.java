package listener;

import model.ProductItem;

/**
 * Told when the customer taps the PayLah! install or complete action of a product row.
 */
public interface OnPaylahActionListener {
    void onPaylahAction(ProductItem item);
}
