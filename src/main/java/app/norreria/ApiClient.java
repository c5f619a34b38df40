/*
 * Builds one shared OkHttpClient and uses it to create Retrofit instances and the FeatureService.
 * It also supplies placeholder response bodies for empty and failed responses. The constructor
 * configures cookies, logging, the protocol, timeouts and certificate pinning once. Both factory
 * methods reuse that client with a Gson converter built from the injected Gson. Only createService
 * adds the app's call adapter factory.
 */
package app.norreria;

import com.lorsatix.android.framework.data.network.RetrofitException;
import com.google.gson.Gson;

import feature.FeatureService;

import app.service.RxErrorCallAdapterFactory;
import app.network.CertificatePinners;

import retrofit2.Retrofit;

import app.bootloader.BootloaderHolder;

import retrofit2.converter.gson.GsonConverterFactory;

import app.config.ApiConfig;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSource;

public class ApiClient {

    public CookieManager cookieManager;

    public Gson gson;

    public OkHttpClient okHttpClient;

    public ApiClient(CookieManager cookieManager, ApiConfig apiConfig, Gson gson) {
        this.cookieManager = cookieManager;
        this.gson = gson;
        // This changes the policy on the caller's CookieManager itself, so every other user of
        // that manager also accepts all cookies.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // Routes OkHttp cookie handling through the CookieManager, so cookies from one response
        // are sent on later requests made with this client.
        JavaNetCookieJar javaNetCookieJar = new JavaNetCookieJar(cookieManager);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Full bodies are logged only in debug builds; otherwise the interceptor logs nothing.
        httpLoggingInterceptor.setLevel(BootloaderHolder.getInstance().isDebug() ?
                HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Restricted to HTTP/1.1, with 20-second connect and read timeouts for every request made
        // through this client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(Arrays.asList(Protocol.HTTP_1_1))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .cookieJar(javaNetCookieJar);
        // Pins the configured host to the configured pins; connections to that host fail unless
        // the server certificate chain matches one of them.
        builder.certificatePinner(CertificatePinners.pinner(apiConfig.getHost(), apiConfig.getPins()));
        okHttpClient = builder.build();
    }

    /**
     * A body with length 0, no content type and a null source; callers can check contentLength but
     * have no bytes to read.
     */
    public ResponseBody emptyBody() {
        return new ResponseBody() {
            @Override public MediaType contentType() {
                return null;
            }

            @Override public long contentLength() {
                return 0;
            }

            @Override public BufferedSource source() {
                return null;
            }
        };
    }

    /**
     * Only an HTTP-kind RetrofitException with status 401 yields a "text/plain" body reading
     * "SESSION_EXPIRED". Every other throwable, and every other status, gets the same empty body
     * as emptyBody.
     */
    public ResponseBody errorBody(Throwable e) {
        if (e instanceof RetrofitException) {
            RetrofitException exception = (RetrofitException) e;
            if (exception.getKind() == RetrofitException.Kind.HTTP) {
                if (exception.getResponse().code() == 401) {
                    return ResponseBody.create(MediaType.parse("text/plain"), "SESSION_EXPIRED");
                }
            }
        }
        return new ResponseBody() {
            @Override public MediaType contentType() {
                return null;
            }

            @Override public long contentLength() {
                return 0;
            }

            @Override public BufferedSource source() {
                return null;
            }
        };
    }

    /**
     * Adds the app's call adapter factory, unlike createRetrofit, so FeatureService methods can use the
     * return types it adapts.
     */
    public FeatureService createService(String baseUrl) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxErrorCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build()
                .create(FeatureService.class);
    }

    /**
     * Without a call adapter factory, services built from this Retrofit use Retrofit's default
     * Call return types. Retrofit requires a base URL that has path segments to end with "/".
     */
    public Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();
    }
}
