package app.prelogin;

import android.content.Context;

import com.lorsatix.android.framework.data.network.RetrofitException;

import common.TokenStore;

/**
 * The pre-login utility of the app's presenters (AppBasePresenter.preLoginUtility): the checks
 * around the pre-login token and the peek-balance calls made before the user logs in.
 */
public class PeekBalanceHelper {

    /**
     * A token is requested once per app session: until the server has given one.
     */
    public boolean shouldRequestToken(Context context) {
        return !TokenStore.getInstance().hasToken();
    }

    /**
     * True when the server answered the call with an HTTP error status.
     */
    public boolean isHttpException(Throwable throwable) {
        return throwable instanceof RetrofitException
                && ((RetrofitException) throwable).getKind() == RetrofitException.Kind.HTTP
                && ((RetrofitException) throwable).getResponse() != null;
    }

    /**
     * The HTTP status of a failed call; 0 when it did not reach the server.
     */
    public int getStatusCode(Throwable throwable) {
        return isHttpException(throwable) ? ((RetrofitException) throwable).getResponse().code() : 0;
    }

    /**
     * The bank's error code of a failed call (its body's "errorCode"); null when there is none.
     */
    public String getErrorCode(Throwable throwable) {
        try {
            return com.google.gson.JsonParser.parseString(((RetrofitException) throwable).getResponse().errorBody().string())
                    .getAsJsonObject().get("errorCode").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A time-out or server-side failure (408, 5xx) may pass when asked again.
     */
    public boolean isRetryable(Throwable throwable) {
        int statusCode = getStatusCode(throwable);
        return statusCode == 408 || statusCode >= 500;
    }
}
