/*
 * Adds shared headers and a bearer token to requests sent to certain services. Every request first
 * goes through RequestHeaders.apply and is decorated at the end. Only URLs that match the service
 * pattern get provider headers and an Authorization value.
 */
package network.interceptor;

import timber.log.Timber;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import common.RequestHeaders;
import common.HeaderProvider;
import common.TokenStore;

import requestutil.RequestBuilderUtils;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SgRequestHeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(final Chain chain) throws IOException {
        Response response;
        Timber.d("SGReqHeaderInterceptor %s", "SGRequestHeaderInterceptor Starts here   ");
        Request request = RequestHeaders.apply(chain.request());
        Request.Builder builder =request.newBuilder();
        if (Pattern.compile("(MBSGService0|IWSGService0|IWSGService1|/eapi|/sgg)").matcher(request.url().toString()).find())
        {
            Map<String, String> map = HeaderProvider.getHeaders();
            Timber.d("SGReqHeaderInterceptor %s", "SGRequestHeaderInterceptor Starts here  " + map.size());
            for (String key : map.keySet()) {
                // A header already on the request wins, and the provider's value is skipped.
                if (request.header(key) == null)
                    builder.addHeader(key, map.get(key));
                else
                    Timber.d("SGReqHeaderInterceptor %s", "Skipping header:" + key);
            }

            // A pre-login request with no stored pre-login token keeps its existing Authorization
            // and does not fall back to the IAM token.
            if (isPreLoginRequest(request)) {
                if (TokenStore.getInstance().hasPreLoginToken()) {
                    Timber.d("setting preLogin token %s", "authorization header");
                    // header() replaces any existing Authorization value, unlike addHeader above.
                    builder.header("Authorization", "Bearer " + TokenStore.getInstance().getPreLoginToken());
                }
            } else if (!TextUtils.isEmpty(TokenStore.getInstance().getIamToken())) {

                Timber.d("IAM Token: %s", "set");
                builder.header("Authorization", "Bearer " + TokenStore.getInstance().getIamToken());


            }

        }
        RequestBuilderUtils.decorate(builder);
        request = builder.build();
        response = chain.proceed(request);

        Timber.d("SGReqHeaderInterceptor %s", "SGRequestHeaderInterceptor Header here  " + response.toString());
        return response;
    }

    public final boolean isPreLoginRequest(Request request) {
        // A missing String tag compares as null, which returns false.
        return ("preLoginService".equalsIgnoreCase(request.tag(String.class)));
    }
}
