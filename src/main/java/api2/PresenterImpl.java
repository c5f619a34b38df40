package api2;

import com.google.gson.Gson;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model.BookmarkResponse;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model.DaasCore;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model.FpdsRefreshState;

import java.util.Map;

import app.api2.ApiDelegate;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import questionnaire.QuestionnaireResponse;
import questionnaire.UpdateQuestionResponse;
import spi.ErrorConsumer;

/**
 * Repository of the sailor journeys. Each call is described by a map: REQUEST_END_POINT (path,
 * with its query), REQUEST_METHOD (GET, POST, PUT or DELETE) and, for a write, REQUEST_BODY (JSON
 * text). The answer is read into the model the call returns and delivered on the main thread.
 */
public class PresenterImpl {

    private static final String REQUEST_END_POINT = "REQUEST_END_POINT";
    private static final String REQUEST_METHOD = "REQUEST_METHOD";
    private static final String REQUEST_BODY = "REQUEST_BODY";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final ApiDelegate apiDelegate;
    public final Gson gson = new Gson();

    public PresenterImpl(ApiDelegate apiDelegate) {
        this.apiDelegate = apiDelegate;
    }

    /**
     * The details of one SPI item.
     */
    public Observable<ErrorConsumer> getSpiDetails(Map<String, String> request) {
        return call(request, ErrorConsumer.class);
    }

    /**
     * Accepts the terms and conditions of the FPDS journey.
     */
    public Observable<BookmarkResponse> postTerms(Map<String, String> request) {
        return call(request, BookmarkResponse.class);
    }

    /**
     * Whether the customer's external accounts are connected.
     */
    public Observable<FpdsRefreshState> getAccountsConnected(Map<String, String> request) {
        return call(request, FpdsRefreshState.class);
    }

    /**
     * Stops sharing the customer's data.
     */
    public Observable<DaasCore> revoke(Map<String, String> request) {
        return call(request, DaasCore.class);
    }

    /**
     * The customer's investment questionnaire.
     */
    public Observable<QuestionnaireResponse> fetchQuestionnaire(Map<String, String> request) {
        return call(request, QuestionnaireResponse.class);
    }

    /**
     * Saves the answer to one questionnaire question.
     */
    public Observable<UpdateQuestionResponse> updateQuestion(Map<String, String> request) {
        return call(request, UpdateQuestionResponse.class);
    }

    /**
     * Reads, sets or deletes the customer's budgets (the request's method); the answer holds the
     * budgets after it.
     */
    public Observable<com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.BudgetListResponse> budgets(Map<String, String> request) {
        return call(request, com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.BudgetListResponse.class);
    }

    /**
     * The month's money out by spending category.
     */
    public Observable<com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.SpendingResponse> getSpending(Map<String, String> request) {
        return call(request, com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.SpendingResponse.class);
    }

    /**
     * The customer's investment profile from their questionnaire.
     */
    public Observable<com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.model.SuitabilityUpdateQuestionnaireResponse> getProfileResult(Map<String, String> request) {
        return call(request, com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.model.SuitabilityUpdateQuestionnaireResponse.class);
    }

    /**
     * The end point is taken relative to the base URL of the app's environment. A method other
     * than POST, PUT or DELETE is sent as GET.
     */
    private <T> Observable<T> call(Map<String, String> request, Class<T> type) {
        String endPoint = request.get(REQUEST_END_POINT);
        if (endPoint != null && endPoint.startsWith("/")) {
            endPoint = endPoint.substring(1);
        }
        String method = request.get(REQUEST_METHOD);
        String body = request.get(REQUEST_BODY);
        RequestBody requestBody = RequestBody.create(JSON, body == null ? "" : body);
        Flowable<ResponseBody> response;
        if ("POST".equalsIgnoreCase(method)) {
            response = apiDelegate.postRequest(endPoint, requestBody);
        } else if ("PUT".equalsIgnoreCase(method)) {
            response = apiDelegate.putRequest(endPoint, requestBody);
        } else if ("DELETE".equalsIgnoreCase(method)) {
            response = apiDelegate.deleteRequest(endPoint, requestBody);
        } else {
            response = apiDelegate.getRequest(endPoint);
        }
        return response.toObservable()
                .map(responseBody -> gson.fromJson(responseBody.charStream(), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
