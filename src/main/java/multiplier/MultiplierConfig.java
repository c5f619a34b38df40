package multiplier;

/**
 * Settings shared by the Multiplier screens: the customer they are opened for.
 */
public class MultiplierConfig {

    public static String customerId = "";
}
