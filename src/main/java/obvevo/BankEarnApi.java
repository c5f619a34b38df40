/*
 * Retrofit interface whose three calls each return an RxJava Observable of the parsed response.
 */
package obvevo;

import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface BankEarnApi {
    /**
     * Posts the map as form-encoded fields; basePath replaces {BasePath} with encoded = true, so
     * Retrofit inserts it as given, without escaping characters such as slashes.
     */
    @FormUrlEncoded
    @POST("{BasePath}")
    Observable<PastMonthResponse> fetchPastMonth(
            @FieldMap(encoded = false) HashMap<String, String> pastMonthRequest,
            @Path(encoded = true, value = "BasePath") String basePath);

    @GET
    Observable<PastMonthResponse> getPastMonthStatement(
            @Url String path,
            @Header("curl") String curl,
            @HeaderMap Map<String, String> headers);

    @GET
    Observable<HistoryResponse> getEarnedInterest(
            @Url String path,
            @Header("curl") String curl,
            @HeaderMap Map<String, String> headers);
}
