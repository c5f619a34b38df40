/*
 * Static helpers that assign the cookie manager, malware scanner and request holder to the
 * matching public fields of an SgApiResponseInterceptor for Dagger member injection; each call
 * overwrites the field it sets.
 */
package network.interceptor;

import java.net.CookieManager;

import app.service.RequestHolder;

import app.info.MalwareScanner;

import dagger.MembersInjector;

public abstract class SgApiResponseInterceptor_MembersInjector
    implements MembersInjector<SgApiResponseInterceptor> {

  public static void injectCookieManager(SgApiResponseInterceptor instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectMalwareScanner(SgApiResponseInterceptor instance,
      MalwareScanner malwareScanner) {
    instance.malwareScanner = malwareScanner;
  }

  public static void injectSessionManager(SgApiResponseInterceptor instance,
      RequestHolder sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
