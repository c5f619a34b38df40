package garlanex;

import chatsession.SessionResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import app.annotations2.a_2;
import app.annotations2.f_2;
import app.annotations2.j_2;
import app.annotations2.o_2;
import app.annotations2.y_2;

public interface ChatApi {

    @f_2
    Single<SessionResponse> fetchSession(@y_2 String url);

    @o_2("api/v1/encrypt/generatePINGenRef")
    Observable<PinGenRefResponse> generatePinRef(@a_2 ConversationTokenRequest request);

    @o_2("service/chatinit")
    Single<ChatInitResponse> initChat(@a_2 Map<String, String> params);

    /**
     * Posts to the same path as initChat. Both map the reply into ChatInitResponse.
     */
    @o_2("service/chatinit")
    Single<ChatInitResponse> initChatAlternate(@a_2 Map<String, String> params);

    @o_2("api/v1/sessions/elevate")
    Single<Object> elevateSession(@j_2 Map<String, String> headers, @a_2 ElevateSessionRequest request);
}
