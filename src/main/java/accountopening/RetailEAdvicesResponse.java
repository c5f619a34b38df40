package accountopening;

/**
 * A retail e-advice of the customer's e-library; sent back to fetch the advice's PDF.
 */
public class RetailEAdvicesResponse {
}
