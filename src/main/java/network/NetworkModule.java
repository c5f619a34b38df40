/*
 * Builds the HTTP stack behind DashboardApi. createRetrofit takes the configured service URL and
 * splits it into baseUrl and basePath, and it reads the cookie store. It then asks
 * createHttpClientBuilder for an OkHttp builder whose TLS setup follows the debug, logging,
 * pinning and bypass flags, and adds interceptors, a cookie jar and timeouts before building a z_2
 * with it. The secure path runs configureSslSocketFactory, limits connection specs to one TLS spec
 * and installs a CertificatePinner. That pinner is built from ten pin sets plus the per-host
 * add*Pins methods. Hosts, cookies, baseUrl and basePath are static, so they are shared by every
 * instance and must be settled before pins are added.
 */
package network;

import timber.log.Timber;

import android.annotation.SuppressLint;

import util.StringUtils;

import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon.SailorUtils;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailornetworkrepo.SailorNetworkInterceptor;

import ip1.z_2;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import session.SessionManager;

import config.AppConfig;
import config.TlsSocketFactory;

import pinning.CertificatePinSet;
import pinning.CertificatePins;
import pinning.PinnedCertificate;

import network.interceptor.RequestInterceptor;
import network.interceptor.SgRequestHeaderInterceptor;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import api2.DashboardApi;
import api2.ServiceInterceptor;

public class NetworkModule {

  /**
   * These host fields are public and mutable. addDbswebPins, addWwwPins and addSgmbPins read them
   * only when those methods run, so changing a host after the pinner is built does not affect that
   * pinner.
   */
  public static String primaryHost = "web-u01.app.example", secondaryHost =
      "web-u03.app.example";
  public static String wwwHost = "www.app.example";
  public static String sgmbHost = "mobile.app.example";
  public static String solvazaHost = "invest.app.example";

  /**
   * Stays null until createRetrofit runs, then holds what the cookie manager's store returned on
   * the latest call.
   */
  public static List<HttpCookie> cookies;
  /**
   * Holds the scheme and host with its trailing slash, and is rewritten on every createRetrofit
   * call.
   */
  public static String baseUrl;
  /**
   * createRetrofit fills this only while StringUtils.isEmpty reports it empty, so an earlier or
   * externally set value wins.
   */
  public static String basePath;

  /**
   * Trust manager without pinned certificates, validating against the platform trust store
   */
  @SuppressLint({ "TrustAllX509TrustManager", "CustomX509TrustManager" })
  public static class TrustAllManager implements X509TrustManager {

    // Initialising the default-algorithm factory with a null KeyStore makes it use the platform's
    // default trust store; the first X509TrustManager it offers is returned.
    // GeneralSecurityException is wrapped so callers see only CertificateException.
    private static X509TrustManager platformTrustManager() throws CertificateException {
      try {
        TrustManagerFactory factory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
          if (trustManager instanceof X509TrustManager) {
            return (X509TrustManager) trustManager;
          }
        }
      } catch (GeneralSecurityException e) {
        throw new CertificateException(e);
      }
      // Reached only when the factory offers no X509TrustManager at all.
      throw new CertificateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      Timber.d("checkClientTrusted");
      // A new platform manager is built on every check, and any CertificateException it throws
      // propagates and aborts the handshake.
      platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      Timber.d("checkServerTrusted");
      // A server chain passes only if the platform trust store validates it for this authType.
      platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      try {
        return platformTrustManager().getAcceptedIssuers();
      } catch (CertificateException e) {
        // This method cannot declare CertificateException, so a failure to build the platform
        // manager is reported as an empty issuer list.
        return new X509Certificate[0];
      }
    }

  }

  /**
   * The result is whatever the JDK's default hostname verifier decides for this hostname and
   * session.
   */
  public static boolean allowAllHostnames(String hostname, SSLSession session) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }

  /**
   * Installs TlsSocketFactory together with its own trust manager. If construction fails, the
   * error is only logged and the builder keeps OkHttp's default socket factory.
   */
  public final void configureSslSocketFactory(OkHttpClient.Builder clientBuilder) {
    TlsSocketFactory tlsSocketFactory = null;
    try {
      tlsSocketFactory = new TlsSocketFactory();
      clientBuilder.sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager());
    } catch (KeyManagementException | NoSuchAlgorithmException e) {
      Timber.d("Failed to create Socket connection ");
    }

  }

  /**
   * Returns the builder rather than a spec; configureSecureClient calls build() on it. The spec
   * starts from MODERN_TLS with versions limited to TLS 1.2.
   */
  public final ConnectionSpec.Builder modernTlsSpec() {

    ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
    // tlsVersions changes specBuilder itself, which is what the caller receives; the spec built on
    // this line is not used.
    specBuilder.tlsVersions(TlsVersion.TLS_1_2).build();
    return specBuilder;
  }

  /**
   * Non-debug builds always get configureSecureClient. Debug builds get it only with pinning on;
   * otherwise they get the platform-validating TrustAllManager when bypass is allowed, or OkHttp
   * defaults. Example: debug on, pinning off, bypass off leaves no pinner and default TLS. Logging
   * is added only in debug with logging enabled.
   */
  public final OkHttpClient.Builder createHttpClientBuilder(AppConfig environmentParams) {

    try {

      final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

      if (environmentParams.flags.isDebug()) {
        if (environmentParams.flags.isLoggingEnabled()) {
          Timber.d(" interceptor added");
          addLoggingInterceptors(clientBuilder);
        }
        if (environmentParams.flags.isPinningEnabled()) {
          Timber.d(" SSL pinning enabled");
          configureSecureClient(clientBuilder);
        } else if (environmentParams.flags.isDebug()
            && environmentParams.flags.isPinningBypassAllowed()) {
          Timber.d(" SSL pinning disabled!");
          addUnsafeSslTrustManager(clientBuilder);
        }
      } else {
        configureSecureClient(clientBuilder);
      }
      return clientBuilder;

    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Network interceptors run in the order added, so the BODY-level logger records each request
   * before RequestInterceptor handles it.
   */
  public final void addLoggingInterceptors(OkHttpClient.Builder clientBuilder) {

    HttpLoggingInterceptor logInterceptor =
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    clientBuilder.addNetworkInterceptor(logInterceptor);
    clientBuilder.addNetworkInterceptor(new RequestInterceptor());
  }

  /**
   * Wraps a TrustAllManager, whose checks defer to the platform trust store, in an SSLContext and
   * sets a hostname verifier that calls allowAllHostnames. If the context cannot be created or
   * initialised, the error is logged and the builder is left unchanged.
   */
  public final void addUnsafeSslTrustManager(OkHttpClient.Builder clientBuilder) {

    // Create a trust manager that validates certificate chains without pinning
    final X509TrustManager trustAllCerts = new TrustAllManager();

    // Install the trust manager
    try {

      final TrustManager[] trustAllCertsArray = new TrustManager[] { trustAllCerts };

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustAllCertsArray, new SecureRandom());
      // The same manager instance goes to the context and to OkHttp, so both judge chains with one
      // trust source.
      clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustAllCerts);
      clientBuilder.hostnameVerifier((hostname, session) -> allowAllHostnames(hostname, session));
    } catch (final NoSuchAlgorithmException | KeyManagementException e) {
      Timber.e(
          new ApplicationException(" Exception in addUnsafeSslTrustManager in Debug builds !"));
    }
  }

  /**
   * Collects every pin into one CertificatePinner: first the ten CertificatePinSet groups, then
   * the fixed per-host methods. OkHttp accepts a pinned host when any one of its pins matches the
   * chain. Adding pins therefore widens what a host accepts, and duplicate pins change nothing.
   */
  public final void addCertificatePins(OkHttpClient.Builder clientBuilder) {

    CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
    CertificatePinSet[] certificatePinSetArr =
        new CertificatePinSet[] { CertificatePins.PIN_SET_1, CertificatePins.PIN_SET_2,
            CertificatePins.PIN_SET_3, CertificatePins.PIN_SET_4, CertificatePins.PIN_SET_5,
            CertificatePins.PIN_SET_6, CertificatePins.PIN_SET_7, CertificatePins.PIN_SET_8,
            CertificatePins.PIN_SET_9, CertificatePins.PIN_SET_10 };

    // The bound of 10 equals the array length, so a set appended to the array is read only if this
    // bound grows with it.
    for (int i = 0; i < 10; i++) {
      CertificatePinSet certificatePinSet = certificatePinSetArr[i];
      for (PinnedCertificate pinnedCertificate : certificatePinSet.getPins()) {

        String certDomain = pinnedCertificate.getDomain();

        // Pins of the group domain are also applied to the local domain
        if (certDomain.equalsIgnoreCase("invest.app-group.example")) {
          pinnerBuilder.add("invest.app.example", pinnedCertificate.getPin());
          Timber.d("%s :: %s", "invest.app.example", pinnedCertificate.getPin());
        }
        pinnerBuilder.add(pinnedCertificate.getDomain(), pinnedCertificate.getPin());
        Timber.d(" local domain %s :: cert %s", pinnedCertificate.getDomain(),
            pinnedCertificate.getPin());
      }
    }

    // The order of these calls does not change matching. addDbswebPins, addWwwPins and addSgmbPins
    // read the static host fields as they stand at this moment.
    addSgmbPilotPins(pinnerBuilder);
    addSgmbUatPins(pinnerBuilder);
    addSolvazaTestPins(pinnerBuilder);
    addSolvazaPilotPins(pinnerBuilder);
    addProxyPins(pinnerBuilder);
    addDbswebPins(pinnerBuilder);
    addWwwPins(pinnerBuilder);
    addSgmbPins(pinnerBuilder);
    // Only hosts named while building are pinned; any other host is not checked by this pinner.
    clientBuilder.certificatePinner(pinnerBuilder.build());
  }

  /**
   * Each add appends one more accepted hash for the same fixed pilot host, so a chain holding any
   * one of these keys passes.
   */
  public final void addSgmbPilotPins(CertificatePinner.Builder pinnerBuilder) {

    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/6wJsqVDF8K19zxfLxV5DGRneLyzso9adVdUN/exDacw=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/FVsRrl9BwCLiPQL9ejLXq89FmXIJMxVqILlzd6+5biY=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/derLhrlvMGnOuY+rhW3EKM2cGk/30d3SYrn1dMSSGc4=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/VYZwGiJkq3NNo1YRI2RGiSTI1mqTWG8zDcRf1/KAN6I=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/du6FkDdMcVQ3u8prumAo6t3i3G27uMP2EOhR8R0at/U=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/TBzqmF1fqqQMntaX4MkzRdBXliAjTcKBS0531GEviCg=");

    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/8yY0VV1wzSN1bWP+ucLLqtrizD1l9gWVU/nx8JrYuXk=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/PWgiBLU0VBb1hZdJKHAJZCTJ/KnsXsIyhdhNl18r5zU=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/CpiJib+Ys1ZADHzuZt+idptlyTQZ4T5PqyVvss4dcYs=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/xsmhS51NFjlYn5nvrwuKO//7b6obm4WwoehO68pr2B4=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/9Uh9bosUfhHEuVZGQpL3QpkUjNcWJYsrq+CXkomiQZk=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/9hXGhs2OarT6ApNsuzoaP3N4PezsGEUou/ZNhCtYBjE=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/dlTvKvS7XUWx4E3A6zbmWiVH5zGKos0A8wJpKTcuV0E=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/zCjBCY7lAbDO/o5H4uVC62yYKmyF2qVOmAf4yBf+YoY=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/OI336KCrXn+72Rji5qtxLNHXwOLEZO6pwUz5ffqgFco=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/k8aqBUBor2hJyufV89J2M1PEugcEH+ms7ui+pe+oZ9g=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/pS+clrOBX3RpfdA4rdsq+S76YuaJpVqJXF4DKOirlRk=");
    pinnerBuilder.add("mobile-pilot.app.example",
        "sha256/IoSyXgfhBGtS7lXKZLBW4t049IwcCz1+GGPLLfqCnFQ=");
  }

  /**
   * Covers two fixed UAT hosts. One hash is listed under both, so a certificate with that key
   * passes for either host.
   */
  public final void addSgmbUatPins(CertificatePinner.Builder pinnerBuilder) {

    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/X8iXF1GBXyd+tKzUA5MPaA5dyQRRhM4N54Vjg+rzX4E=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/1tlOnQobWjCKfbbQZZYsUi3NkbQFA37o2EmjHwB31AM=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/Q01iIofAu/ktbstpByyrvAdP1OXPDQqDfv9kqcRQWKE=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/8YbM7Nm5C34iL5kc3DKTnFT6q+3IdcOPieQO0Pg+xTc=");
    pinnerBuilder.add("mobile-pilot-uat.app.example",
        "sha256/5E3kjeoxE5kf0WRb3oggRJWNDEXbkE5L85izoVTTaS8=");
    pinnerBuilder.add("mobile-pilot-uat.app.example",
        "sha256/Q01iIofAu/ktbstpByyrvAdP1OXPDQqDfv9kqcRQWKE=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/qSAD42FL78wPp6Gp4/Z+PkxeDPM7HC6REENtTPrCFY8=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/cx8n9VIRIWOwJiWm2kQmqsivTkpWp9m9q791Oq0Xumw=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/b0ezxPOrEkdVSwVirYDNr0/1gJo1aoo28HaBLLkMhu4=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/ZkoWFwv7rehLQXH1aJUE3FfNhyW/AChCYGQqEpBSX7A=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/UjaOYIeHCmG8eiJkyMGRYLwCpmh+8FBI16o937hzwcg=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/JjlvPDY6Xrx/EkngJKoV71kuPxScc4zi/ZY7synpQJo=");
    pinnerBuilder.add("mobile-uat.app.example",
        "sha256/9AlspI1jYNJcpHTB52GySyuSQyHQ3I5cXJmu1Y4KOo8=");
  }

  /**
   * Reads sgmbHost and solvazaHost at call time, so they must hold their final values before this
   * runs.
   */
  public final void addSgmbPins(CertificatePinner.Builder pinnerBuilder) {
    // sgmbHost repeats two hashes further down; the repeats add nothing because a single match is
    // enough.
    pinnerBuilder.add(sgmbHost, "sha256/FTIEUJWhTMqtjy0r4cfVidfRMQ88TtgGVld6diRQWOY=");
    pinnerBuilder.add(solvazaHost, "sha256/hHvhQzOd0E+/SrFoxI33BYSFVuoSTJVJ5hPoL5ioEPI=");

    pinnerBuilder.add(sgmbHost, "sha256/KBQUEmqYdJjQxI8+rkSI3VdnbKvfpq8W1c0TuZn53dY=");
    pinnerBuilder.add(solvazaHost, "sha256/D7cyZDSuCrn03MJzAooquOBLw8TUeRiI84rFNasxVE8=");
    pinnerBuilder.add(sgmbHost, "sha256/cA++a+NDM6bz2wAC36QZ9aFIgas0CeTJfRSSAVWIjlw=");

    pinnerBuilder.add(sgmbHost, "sha256/QQ9Fui0RcICAa5jNLK3ka24sMooyURPkzlqBEJdXC+4=");
    pinnerBuilder.add(sgmbHost, "sha256/KBQUEmqYdJjQxI8+rkSI3VdnbKvfpq8W1c0TuZn53dY=");
    pinnerBuilder.add(sgmbHost, "sha256/FTIEUJWhTMqtjy0r4cfVidfRMQ88TtgGVld6diRQWOY=");

    pinnerBuilder.add(solvazaHost, "sha256/tJobgRF1VrbiEXu9PHCFOK53LPWGWIUw9DNX4xqPv4Y=");
    pinnerBuilder.add(solvazaHost, "sha256/qUtZYr2fuw6T6Llzl+6oPwTsPNdqRSRIwPu/ylufbcA=");
    pinnerBuilder.add(solvazaHost, "sha256/D7cyZDSuCrn03MJzAooquOBLw8TUeRiI84rFNasxVE8=");

    pinnerBuilder.add(solvazaHost, "sha256/hHvhQzOd0E+/SrFoxI33BYSFVuoSTJVJ5hPoL5ioEPI=");
  }

  /**
   * Pins wwwHost as read at call time. Eight adds yield six distinct hashes because two are listed
   * twice.
   */
  public final void addWwwPins(CertificatePinner.Builder pinnerBuilder) {

    pinnerBuilder.add(wwwHost, "sha256/85qriDorFn5XSbvZhsRd468xLY2TLZGKuaKg0ZdaTQI=");

    pinnerBuilder.add(wwwHost, "sha256/2TwWLxdF8c+ayjmWFDwP6L7VEhDWSnDTZZ/QjTvKsaI=");

    pinnerBuilder.add(wwwHost, "sha256/+mDOB1Lq5ATeikcPwMU9IScRCphCqtLbSYUMFzwcARk=");

    pinnerBuilder.add(wwwHost, "sha256/2TwWLxdF8c+ayjmWFDwP6L7VEhDWSnDTZZ/QjTvKsaI=");

    pinnerBuilder.add(wwwHost, "sha256/Zu7M1DQznncO4zPaa4FAiz+3SOGz3OXastXPPRBBHcA=");

    pinnerBuilder.add(wwwHost, "sha256/mt8heAhSH3PmxdskzZTZmaUpJT4TOc2is8psU4+VR5I=");

    pinnerBuilder.add(wwwHost, "sha256/VYZwGiJkq3NNo1YRI2RGiSTI1mqTWG8zDcRf1/KAN6I=");
    pinnerBuilder.add(wwwHost, "sha256/85qriDorFn5XSbvZhsRd468xLY2TLZGKuaKg0ZdaTQI=");
  }

  /**
   * primaryHost gets three hashes and secondaryHost two, both hosts read from the static fields
   * when this runs.
   */
  public final void addDbswebPins(CertificatePinner.Builder pinnerBuilder) {

    pinnerBuilder.add(primaryHost,
        "sha256/VYZwGiJkq3NNo1YRI2RGiSTI1mqTWG8zDcRf1/KAN6I=");
    pinnerBuilder.add(primaryHost, "sha256/XduZRbxF8I5m+qAeDFaew1Za1c1FdHoI4A6ptP0Ox8A=");

    pinnerBuilder.add(secondaryHost,
        "sha256/u57rtzqQl7BxrZqzBH7//7+tr1fcYHdzBvzkGf3i8S4=");
    pinnerBuilder.add(primaryHost,
        "sha256/gEnNeXi6jAhr8TJVj+bYh2FRXiYRVedPDWraaXag+qc=");
    pinnerBuilder.add(secondaryHost,
        "sha256/56NYP0z6J2LyDLehXsbdPbi+VKsJR/hzCJWlwAdH0tU=");
  }

  /**
   * Thirteen pins for the fixed investment pilot host.
   */
  public final void addSolvazaPilotPins(CertificatePinner.Builder pinnerBuilder) {
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/6wJsqVDF8K19zxfLxV5DGRneLyzso9adVdUN/exDacw=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/g7JXsVrvNoIOd0zRLP/1gib8TFA1QpZrkanwDSed4Ms=");

    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/BBU03xutEeYTVJl4F1+yRVmzugc+nOovT3puzCCfl/Y=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/cIOcGUikvLQkc8cGrDcody0gtdor388aLQClFWgFl3Q=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/oiUFcDuyBb+zweraULScYsJA5Yf5EkAtfLhv4cZViCU=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/aIm+pXIqUFa6Ahx42YO2qbkqbokhkiBn7ohia/wau5c=");

    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/IPSm0XQznXoxv6dNwZmYDSPQ0bGlEyr+tyeonBK3ptQ=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/OCa+zrPwqun+qedSqqPdadIQ8lMcJfV3DQNNjN99VzA=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/f6DsjhsZt+gRPW+AgPpGkLgjwSG2urKqgd1qS4euqGQ=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/yJa4DbbvEPOK/xaCIDkd05zgYHtCjx5gUjl+ccN/zTU=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/O6EDWsXdEBImqjDd7eR+rOiCaW2L6gkf0KmdWd0OYfY=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/dpIKYsoaJTZ+cw4gG4oK4g4pXCWONt6+NugqhntulDY=");
    pinnerBuilder.add("invest-pilot.app.example",
        "sha256/fm4MZbhiKBm8JUBh+HF/25UoiV6/zDQ2ioKcfU1uTKA=");
  }

  /**
   * Ten adds for the test host but only nine distinct hashes, since one is listed twice.
   */
  public final void addSolvazaTestPins(CertificatePinner.Builder pinnerBuilder) {

    pinnerBuilder.add("invest-test.app.example", "sha256/iXOoVBOOnwGkg8X/XeW/Pc1BZ/7jmER8Lx7UzIM5GGw=");

    pinnerBuilder.add("invest-test.app.example", "sha256/05nEqnBR6nXqhSv7M3DCJVos0693RTLlsvKFETWSS8M=");

    pinnerBuilder.add("invest-test.app.example", "sha256/VYZwGiJkq3NNo1YRI2RGiSTI1mqTWG8zDcRf1/KAN6I=");

    pinnerBuilder.add("invest-test.app.example", "sha256/wLs/oNR3l8YJETTHTX/jP+wjd5R3x1bhyGZVgkeXbjI=");

    pinnerBuilder.add("invest-test.app.example", "sha256/l/FAZ0SEv6tLZqhMs/Bdqk+Y9w6Us4mJTsKzLnYVFtI=");

    pinnerBuilder.add("invest-test.app.example", "sha256/cx8n9VIRIWOwJiWm2kQmqsivTkpWp9m9q791Oq0Xumw=");

    pinnerBuilder.add("invest-test.app.example", "sha256/y2mCQVxE8+j2Jx8j2TlSfhlF2u9VHxrX1JYIKiRTsFc=");
    pinnerBuilder.add("invest-test.app.example", "sha256/b0ezxPOrEkdVSwVirYDNr0/1gJo1aoo28HaBLLkMhu4=");
    pinnerBuilder.add("invest-test.app.example", "sha256/IGLv0vvJGRSqYAS7iZPQwIChZvjpBuYHoKlUQwd3eUM=");
    pinnerBuilder.add("invest-test.app.example", "sha256/cx8n9VIRIWOwJiWm2kQmqsivTkpWp9m9q791Oq0Xumw=");
  }

  /**
   * A single pin, so only a chain containing that one key passes for the proxy host.
   */
  public final void addProxyPins(CertificatePinner.Builder pinnerBuilder) {
    // Proxy domain
    pinnerBuilder.add("mb-proxy.pat.app.example",
        "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=");
  }

  /**
   * Each step writes a separate builder setting. A failed socket factory in the first step still
   * leaves the connection specs and the pinner in place.
   */
  public final void configureSecureClient(OkHttpClient.Builder clientBuilder) {
    configureSslSocketFactory(clientBuilder);
    // A single-element list offers only this spec; without the cleartext spec, plain HTTP
    // connections fail.
    clientBuilder.connectionSpecs(Collections.singletonList(modernTlsSpec().build()));
    addCertificatePins(clientBuilder);
  }

  /**
   * Every call rewrites baseUrl and cookies and builds a new client, but keeps any basePath set
   * earlier. The returned z_2 uses baseUrl as its base.
   */
  public z_2 createRetrofit(CookieManager cookieManager, AppConfig environmentParams,
      SessionManager sessionManager) {
    z_2 retrofit;
    Timber.d("config: " + environmentParams.flags.isDebug());
    String url = environmentParams.getEnvironment().getServiceUrl().toString();
    // Switch to the alternate service path when enabled
    if (SailorUtils.useSecondaryService()) {
      // replace rewrites every occurrence of the marker; with the flag off, or no marker present,
      // the URL stays as it was.
      url = url.replace("IWSGService0", "IWSGService1");
    }
    // Base URL ends at the first '/' after the scheme and host
    int index = url.indexOf('/', 10) + 1;
    baseUrl = url.substring(0, index);

    // A non-empty earlier value is kept, so a changed URL or flag on a later call never reaches
    // basePath.
    if (StringUtils.isEmpty(basePath)) {
      basePath = url.substring(index) + "SailorTxnService";
    }

    Timber.d("url: " + url);
    Timber.d("baseUrl: " + baseUrl);
    Timber.d("basePath: " + basePath);
    // Read from the same cookieManager that backs the JavaNetCookieJar set below.
    cookies = cookieManager.getCookieStore().getCookies();
    final OkHttpClient.Builder clientBuilder = createHttpClientBuilder(environmentParams);

    // Application interceptors run in the order added (header, session, then service) and all
    // before the network interceptors added by addLoggingInterceptors.
    clientBuilder.addInterceptor(new SgRequestHeaderInterceptor());

    clientBuilder.addInterceptor(new SailorNetworkInterceptor(sessionManager, environmentParams));
    clientBuilder.addInterceptor(new ServiceInterceptor("APP_ID_PLACEHOLDER"));
    // With retries off, a failed connection attempt surfaces as an error rather than being retried
    // on another route.
    clientBuilder.retryOnConnectionFailure(false);
    clientBuilder.cookieJar(new JavaNetCookieJar(cookieManager));
    // Reads and connects get 60 seconds each; other timeouts keep OkHttp defaults.
    clientBuilder.readTimeout(60, TimeUnit.SECONDS);
    clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
    // The client is built here, so any later change to clientBuilder would not reach this z_2.
    retrofit = new z_2.b_2().b(kp1.a_2.a()).c(baseUrl)
        .a(jp1.g_2.d()).g(clientBuilder.build()).e();
    return retrofit;
  }

  /**
   * Passes DashboardApi.class to the given z_2's c method and returns the result;
   * ApiServiceProvider supplies the z_2 that RetrofitProvider produced.
   */
  public DashboardApi createApiService(z_2 retrofit) {
    return retrofit.c(DashboardApi.class);
  }

}
