package bankearn;

import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;

import io.reactivex.Observable;

/**
 * Where the Multiplier bank-and-earn screens read the customer's past month and earned-interest
 * history from.
 */
public interface MultiplierBeDataSource {

    Observable<PastMonthResponse> getPastMonth();

    Observable<HistoryResponse> getHistory();
}
