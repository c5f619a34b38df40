package fraudprompt;

/**
 * A screen that reports the fraud prompt and cross-sell offers it shows.
 */
public interface DaasMessage {

    void crossSellOffersFPImpressions(String flowNameType, String transID);

    void getFraudPromptOfferCodes(String flowNameType, String transID);
}
