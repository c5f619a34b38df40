package account;

/**
 * CDP (securities depository) account numbers.
 */
public final class CdpUtils {

    private CdpUtils() {
    }

    /**
     * The account number as the services take it: its digits only, without the spaces and dashes
     * it is shown with; null stays null.
     */
    public static String formatAccountNumber(String accountNumber) {
        if (accountNumber == null) {
            return null;
        }
        return accountNumber.replaceAll("[\\s-]", "");
    }
}
