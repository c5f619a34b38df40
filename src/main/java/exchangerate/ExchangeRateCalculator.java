package exchangerate;

import com.lorsatix.sg.syviro.models.exchangeratecalculation.models.ExchangeRateResult;
import com.lorsatix.sg.syviro.models.exchangeratecalculation.models.ServiceAndExchange;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Converts an amount between two currencies at the bank's rates (the rates list of the response
 * it is initialised with), for the transfer screen's destination amount.
 */
public class ExchangeRateCalculator {

    private final RateRepository repository;

    public ExchangeRateCalculator(RateRepository repository) {
        this.repository = repository;
    }

    /**
     * Takes the rates of the response.
     */
    public void initialize(ServiceAndExchange serviceAndExchange, Boolean premierCustomer, boolean normalSegment) {
        repository.load(serviceAndExchange.getRemittanceExchangeRate());
    }

    /**
     * The amount in fromCurrency converted to toCurrency, two decimals, as the result's rate; null
     * when the amount is not a number or a currency has no rate.
     */
    public ExchangeRateResult calculate(String fromCurrency, String amount, String toCurrency, boolean roundDown,
                                        boolean inverse) {
        BigDecimal from = repository.getSgdRate(inverse ? toCurrency : fromCurrency);
        BigDecimal to = repository.getSgdRate(inverse ? fromCurrency : toCurrency);
        if (from == null || to == null || amount == null || amount.trim().isEmpty()) {
            return null;
        }
        try {
            BigDecimal value = new BigDecimal(amount.trim()).multiply(from)
                    .divide(to, 2, roundDown ? RoundingMode.DOWN : RoundingMode.HALF_UP);
            ExchangeRateResult result = new ExchangeRateResult();
            result.rate = value.toPlainString();
            return result;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
