package products;

/**
 * What the onboarding server answers to the call to get card info.
 */
public class ProductListResponse {
}
