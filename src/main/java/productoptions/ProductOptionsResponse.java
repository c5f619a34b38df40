package productoptions;

/**
 * What the onboarding server answers to the call to get product info.
 */
public class ProductOptionsResponse {
}
