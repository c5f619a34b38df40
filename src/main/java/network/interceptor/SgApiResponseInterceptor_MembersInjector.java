package network.interceptor;

import java.net.CookieManager;

import app.service.RequestHolder;

import app.info.MalwareScanner;

import ni1.b_2;

/**
 * Each static method assigns one public field of SgApiResponseInterceptor. It overwrites any
 * earlier value and does not check for null.
 */
public final class SgApiResponseInterceptor_MembersInjector
    implements b_2<SgApiResponseInterceptor> {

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
