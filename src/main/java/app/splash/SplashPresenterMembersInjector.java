/*
 * Writes a VKeyDelegate into SplashPresenter.vTapSdk. SplashPresenterFactory.get() calls it after
 * every other injection.
 */
package app.splash;

import app.vkey.VKeyDelegate;

import dagger.MembersInjector;

public abstract class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  public static void injectVTapSdk(SplashPresenter splashPresenter, VKeyDelegate vTapSdk1) {
    splashPresenter.vTapSdk = vTapSdk1;
  }
}
