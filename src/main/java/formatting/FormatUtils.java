package formatting;

public final class FormatUtils {
    private FormatUtils() { }

    /** The card number as shown: its last four digits after a mask, e.g. "•••• 1234". */
    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        return cardNumber.length() <= 4 ? cardNumber : "•••• " + cardNumber.substring(cardNumber.length() - 4);
    }
}
