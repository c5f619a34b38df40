package analytics;

/**
 * Values the card application pages send with their analytics page views.
 */
public final class AnalyticsValues {

    private AnalyticsValues() {
    }

    /** The product type of the cards a customer applies for. */
    public static final class Product {
        public static final String productType = "cards";

        private Product() {
        }
    }

    /** The same product type, as the debit card pages name it. */
    public static final class ProductCategory {
        public static final String PRODUCT_TYPE = Product.productType;

        private ProductCategory() {
        }
    }
}
