package app.api2;

import com.google.gson.Gson;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.service.RequestListener;
import app.service.RxErrorCallAdapterFactory;
import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the app's {@link ApiDelegate}: Retrofit over OkHttp, against the base URL of the app's
 * environment.
 */
public final class ApiDelegates {

    private ApiDelegates() {
    }

    /**
     * Cookies the server sets (the session) are kept and sent on later calls. Every request is
     * first reported to requestListener, when one is given, with its URL and headers. Failures
     * reach subscribers as RetrofitException.
     */
    public static ApiDelegate create(HttpUrl baseUrl, Gson gson, RequestListener requestListener) {
        return create(ApiDelegate.class, baseUrl, gson, requestListener);
    }

    /**
     * The same client for another of the bank's service interfaces (the wealth services'
     * {@link app.api3.WealthRepository} against the wealth host).
     */
    public static <T> T create(Class<T> serviceType, HttpUrl baseUrl, Gson gson, RequestListener requestListener) {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(cookieManager));
        // The signed-in session's token (from the login answer) goes with every later call.
        client.addInterceptor(chain -> {
            String sessionToken = common.TokenStore.getInstance().getToken();
            Request request = chain.request();
            if (sessionToken != null && !sessionToken.isEmpty() && request.header("sessionToken") == null) {
                request = request.newBuilder().header("sessionToken", sessionToken).build();
            }
            return chain.proceed(request);
        });
        if (requestListener != null) {
            client.addInterceptor(chain -> {
                Request request = chain.request();
                Map<String, String> headers = new HashMap<>();
                for (String name : request.headers().names()) {
                    headers.put(name, request.header(name));
                }
                requestListener.onRequest(request.url().url(), headers);
                return chain.proceed(request);
            });
        }
        T service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxErrorCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(serviceType);
        return withDefaultMethods(serviceType, service);
    }

    /**
     * Runs ApiDelegate's default methods (helpers built on its calls) on the returned proxy itself
     * and passes every other call to service. Retrofit 2.9 cannot call default methods on Java 14
     * and later.
     */
    static ApiDelegate withDefaultMethods(ApiDelegate service) {
        return withDefaultMethods(ApiDelegate.class, service);
    }

    static <T> T withDefaultMethods(Class<T> serviceType, T service) {
        return serviceType.cast(Proxy.newProxyInstance(serviceType.getClassLoader(),
                new Class<?>[]{serviceType}, (proxy, method, args) -> {
                    Object[] arguments = args == null ? new Object[0] : args;
                    if (method.isDefault()) {
                        return MethodHandles.privateLookupIn(serviceType, MethodHandles.lookup())
                                .unreflectSpecial(method, serviceType)
                                .bindTo(proxy)
                                .invokeWithArguments(arguments);
                    }
                    try {
                        return method.invoke(service, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }
}
