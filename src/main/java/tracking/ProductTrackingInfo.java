package tracking;

/**
 * The product data a card application reports to analytics: the product type (its primary
 * category), the category (its first sub-category), the chosen card names, the combined product
 * name and the products string.
 */
public class ProductTrackingInfo {

    private String productType;
    private String category;
    private String cardNames;
    private String combinedName;
    private String productsString;

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCardNames(String cardNames) {
        this.cardNames = cardNames;
    }

    public void setCombinedName(String combinedName) {
        this.combinedName = combinedName;
    }

    public void setProductsString(String productsString) {
        this.productsString = productsString;
    }

    public String getPrimaryCategory() {
        return productType;
    }

    public String getSubCategory1() {
        return category;
    }

    public String getProductType() {
        return productType;
    }

    /** The same category as getSubCategory1. */
    public String getSubCategory() {
        return category;
    }

    public String getProduct() {
        return combinedName;
    }

    public String getProducts() {
        return productsString;
    }
}
