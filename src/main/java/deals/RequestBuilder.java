package deals;

import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;

import ke.BeBetterWebView;

/**
 * Builds the FX quote requests of the confirmation screens.
 */
public final class RequestBuilder {

    private RequestBuilder() {
    }

    /**
     * A firm quote selling debitCurrency for creditCurrency; the amounts are those of the deal's
     * side (DealType.Side).
     */
    public static FlexiFXCPRequest buildFlexiRequest(String debitCurrency, String creditCurrency, String sellAmount,
                                                     String buyAmount, String dealType, String indicative) {
        return BeBetterWebView.createFxcpRequest(debitCurrency, creditCurrency, sellAmount, buyAmount, dealType,
                indicative == null || indicative.isEmpty() ? "N" : indicative);
    }
}
