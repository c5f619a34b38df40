/*
 * Retrofit declaration of the chat backend calls; each returns an RxJava 2 type that sends its
 * request when subscribed.
 */
package garlanex;

import chatsession.SessionResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChatApi {

    @GET
    Single<SessionResponse> fetchSession(@Url String url);

    @POST("api/v1/encrypt/generatePINGenRef")
    Observable<PinGenRefResponse> generatePinRef(@Body ConversationTokenRequest request);

    /**
     * Gson sends the map as a flat JSON object of string pairs.
     */
    @POST("service/chatinit")
    Single<ChatInitResponse> initChat(@Body Map<String, String> params);

    @POST("service/chatinit")
    Single<ChatInitResponse> initChatAlternate(@Body Map<String, String> params);

    /**
     * Extra headers come from the map, and the response is left untyped.
     */
    @POST("api/v1/sessions/elevate")
    Single<Object> elevateSession(@HeaderMap Map<String, String> headers, @Body ElevateSessionRequest request);
}
