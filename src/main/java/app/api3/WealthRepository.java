package app.api3;

/**
 * The bank's wealth services (funds, trades, portfolios, alerts), beside {@link app.api2.ApiDelegate}.
 * Retrofit implements it like ApiDelegate; the wealth presenters hold it next to the app's
 * services. Its calls are declared as the wealth screens that make them come into the build.
 */
public interface WealthRepository {

    /**
     * Places the logged-in customer's equity trade order.
     */
    @retrofit2.http.POST("wealth/trade/place")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse> initiatePlaceTrade(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest request);

    /**
     * The same order placement under the trade screen's name.
     */
    default io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse> placeTrade(
            com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest request) {
        return initiatePlaceTrade(request);
    }

    /**
     * The securities matching the customer's search.
     */
    @retrofit2.http.POST("wealth/securities/search")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.oet.search.response.SecuritySearchResponse> searchSecurities(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.search.request.SecuritySearchRequest request);

    /**
     * Submits the logged-in customer's margin trading facility order.
     */
    @retrofit2.http.POST("wealth/mrtl/submit")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.mrtl.MrtlSubmitResponse> submitMrtlOrder(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.mrtl.request.MrtlSubmitFacilityOrderRequest request);

    /**
     * The logged-in customer's relationship managers.
     */
    @retrofit2.http.POST("wealth/contact-rm/details")
    io.reactivex.Flowable<com.lorsatix.sg.solvaza.models.more.contactrm.response.ContactRMResponse> getContactRMDetails(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.more.contactrm.request.ContactRMRequest request);

    /**
     * Starts the online equity trading activation of the customer's account; the status code of
     * the answer tells success, failure ("ACK1Failed") or time-out ("ACK1TimeOut").
     */
    @retrofit2.http.POST("wealth/oet/activation/initiate")
    io.reactivex.Flowable<com.lorsatix.android.framework.data.network.BaseResponse> initiateOetActivation(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationinprogress.request.InitiateOetActivation request);
}
