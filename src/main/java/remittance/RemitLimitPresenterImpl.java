/*
 * Fetches remittance limits and pushes them to the view. requestRemitLimits builds a JsonRequest
 * whose callback routes the parsed RemitLimitsResponse to showRemitLimits, and wraps it with the
 * view in a ResponseBodyConsumer. It then subscribes that consumer to the repository call, which
 * is made with a parameter map holding the customer id, and registers the subscription through
 * addDisposable. Success and error both hide the progress indicator.
 */
package remittance;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import app.notice.StringUtils2;

import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class RemitLimitPresenterImpl<V extends RemitLimitView> extends AppBasePresenter<V>
        implements RemitLimitPresenter<V> {

    public RemitLimitPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void requestRemitLimits(RemitLimitsRequest request) {
        // The lambda does not run here; it runs only when the request's callback is handed a
        // parsed response.
        JsonRequest<RemitLimitsResponse> jsonRequest = createRemitLimitCallback(remitLimitsResponse -> showRemitLimits(remitLimitsResponse));

        ResponseBodyConsumer consumer = new ResponseBodyConsumer(jsonRequest, getView());

        // Stream errors skip the JsonRequest and go straight to onRemitLimitError.
        addDisposable(baseRepository.getRemitLimits(request, buildRemitLimitParams()).subscribe(consumer, throwable -> onRemitLimitError(throwable)));
    }

    public final void showRemitLimits(RemitLimitsResponse response) {
        getView().hideProgress();
        getView().showRemitLimits(response);
    }

    /**
     * Anonymous JsonRequest that is never cached, is flagged as authenticated, and names
     * RemitLimitsResponse as the type to parse. Its context and Gson are set after construction,
     * before it is returned.
     */
    private JsonRequest<RemitLimitsResponse> createRemitLimitCallback(final Consumer<RemitLimitsResponse> callback) {
        JsonRequest<RemitLimitsResponse> jsonRequest = new JsonRequest<RemitLimitsResponse>() {
            @Override
            public Class<RemitLimitsResponse> getResponseClass() {
                return RemitLimitsResponse.class;
            }

            @Override
            public ResponseCallback<RemitLimitsResponse> getCallback() {
                return remitLimitsResponse -> deliver(callback, remitLimitsResponse);
            }

            @Override
            public boolean isCacheable() {
                return false;
            }

            @Override
            public boolean isAuthenticated() {
                return true;
            }
        };
        jsonRequest.context = MBApplication.getInstance().context;
        jsonRequest.setGson(new Gson());
        return jsonRequest;
    }

    /**
     * Any exception thrown by the callback is printed and swallowed, so it never reaches the
     * stream's error path.
     */
    private static void deliver(Consumer<RemitLimitsResponse> callback, RemitLimitsResponse result) {
        try {
            callback.accept(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order: a fresh header map, then the customer id, then the common headers applied last onto
     * the same map.
     */
    private Map<String, String> buildRemitLimitParams() {
        Map<String, String> params = HeaderUtils.newHeaderMap();
        params.put("customerId", StringUtils2.getCustomerId());
        HeaderUtils.applyCommonHeaders(params);
        return params;
    }

    /**
     * The throwable is not inspected; both progress indicators are hidden and nothing else is
     * shown to the user.
     */
    private void onRemitLimitError(Throwable throwable) {
        getView().hideProgress();
        getView().hideProgress10();
    }
}
