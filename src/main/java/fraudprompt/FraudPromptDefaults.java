package fraudprompt;

/**
 * The fraud prompt's cross-sell offers of a screen, as screens forward to {@link CrossSellOffers}.
 */
public final class FraudPromptDefaults {

    private FraudPromptDefaults() {
    }

    public static void crossSellOffersFPImpressions(DaasMessage screen, String flowNameType, String transID) {
        CrossSellOffers.trackImpressions(screen, flowNameType, transID);
    }

    public static void getFraudPromptOfferCodes(DaasMessage screen, String flowNameType, String transID) {
        CrossSellOffers.trackOffers(screen, flowNameType, transID);
    }
}
