package ke;

import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;

/**
 * Builds the FX quote (FXCP) requests of the transfer screens.
 */
public final class BeBetterWebView {

    private BeBetterWebView() {
    }

    /**
     * A quote request selling sellCurrency for buyCurrency; indicative is "Y" for an indicative
     * quote, "N" for a firm one.
     */
    public static FlexiFXCPRequest createFxcpRequest(String sellCurrency, String buyCurrency, String sellAmount,
                                                     String buyAmount, String dealType, String indicative) {
        FlexiFXCPRequest request = new FlexiFXCPRequest();
        request.sellCurrency = sellCurrency;
        request.buyCurrency = buyCurrency;
        request.sellAmount = sellAmount;
        request.buyAmount = buyAmount;
        request.dealType = dealType;
        request.indicative = indicative;
        return request;
    }
}
