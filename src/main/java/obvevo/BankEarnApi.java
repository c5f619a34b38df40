package obvevo;

import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import app.annotations2.d_2;
import app.annotations2.e_2;
import app.annotations2.f_2;
import app.annotations2.i;
import app.annotations2.j_2;
import app.annotations2.o_2;
import app.annotations2.s_2;
import app.annotations2.y_2;

public interface BankEarnApi {
    /**
     * BankEarnRepository passes the mapped request params here, with a fixed endpoint name as
     * basePath.
     */
    @e_2
    @o_2("{BasePath}")
    Observable<PastMonthResponse> fetchPastMonth(
            @d_2(encoded = false) HashMap<String, String> pastMonthRequest,
            @s_2(encoded = true, value = "BasePath") String basePath);

    /**
     * BankEarnRepository passes the same full URL as path and curl. Its headers hold only
     * X-Version.
     */
    @f_2
    Observable<PastMonthResponse> getPastMonthStatement(
            @y_2 String path,
            @i("curl") String curl,
            @j_2 Map<String, String> headers);

    /**
     * Called the same way as getPastMonthStatement, with the earned-interest URL and only the
     * X-Version header.
     */
    @f_2
    Observable<HistoryResponse> getEarnedInterest(
            @y_2 String path,
            @i("curl") String curl,
            @j_2 Map<String, String> headers);
}
