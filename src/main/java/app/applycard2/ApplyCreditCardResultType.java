package app.applycard2;

/**
 * Which credit card application a result belongs to (a new card, a card with a Pelvetia credit
 * line, or the Pelvetia credit line alone), and whether its offers are available.
 */
public class ApplyCreditCardResultType {

    public static final String NEW_CARD = "NEW_CARD";
    public static final String CARD_WITH_CREDIT_LINE = "CARD_WITH_CREDIT_LINE";
    public static final String CREDIT_LINE = "CREDIT_LINE";

    private final String type;
    private boolean available;

    public ApplyCreditCardResultType(String type, boolean available) {
        this.type = type;
        this.available = available;
    }

    public String getType() {
        return type;
    }

    /** Whether the application's offers (such as the lifestyle offers) can be taken. */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
