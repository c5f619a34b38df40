package feature;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Stock search service: the feature list and the customer's channel profile. Bodies are returned
 * raw, since callers check for an empty body and parse the text themselves.
 */
public interface FeatureService {

    @GET("features")
    Observable<ResponseBody> getFeatures(@HeaderMap Map<String, String> headers);

    @POST("channel-profile")
    Observable<ResponseBody> getChannelProfile(@HeaderMap Map<String, String> headers, @Body JsonObject body);
}
