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
}
