package constants;

/**
 * Values the Multiplier bank-and-earn requests send.
 */
public final class Constants {

    /**
     * The product scope of the Multiplier statements.
     */
    public static final String PRODUCT_TYPE = "MULTIPLIER";

    private Constants() {
    }
}
