/*
 * Contract shared by the repository and its forwarding wrapper: a past-month call that takes a
 * request and a history call that takes none.
 */
package obvevo;

import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;

import io.reactivex.Observable;

import requests.PastMonthRequest;

public interface PastMonthSource {

    Observable<PastMonthResponse> getPastMonth(PastMonthRequest pastMonthRequest);

    Observable<HistoryResponse> getHistory();
}
