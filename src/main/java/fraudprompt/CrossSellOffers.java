package fraudprompt;

/**
 * Default handling of {@link DaasMessage} for screens with no fraud prompt offers of their own:
 * the request is only logged.
 */
public final class CrossSellOffers {

    private CrossSellOffers() {
    }

    public static void trackImpressions(DaasMessage screen, String flowNameType, String transID) {
        logging.Logger.logDebug("No cross-sell impressions for " + flowNameType + " on " + screen.getClass().getSimpleName());
    }

    public static void trackOffers(DaasMessage screen, String flowNameType, String transID) {
        logging.Logger.logDebug("No fraud prompt offers for " + flowNameType + " on " + screen.getClass().getSimpleName());
    }
}
