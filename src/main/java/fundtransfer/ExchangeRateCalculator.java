package fundtransfer;

import com.lorsatix.sg.syviro.models.exchangeratecalculation.models.ServiceAndExchange;

/**
 * Keeps the service and exchange rates of the last response that carried them, with the customer
 * segment they apply to, for the transfer screens that convert amounts.
 */
public class ExchangeRateCalculator {

    private ServiceAndExchange serviceAndExchange;
    private String customerSegment;
    private boolean normalSegment;

    /**
     * Replaces the rates in use with those of the response, for the given segment.
     */
    public synchronized void calculate(ServiceAndExchange serviceAndExchange, String customerSegment, boolean normalSegment) {
        this.serviceAndExchange = serviceAndExchange;
        this.customerSegment = customerSegment;
        this.normalSegment = normalSegment;
    }
}
