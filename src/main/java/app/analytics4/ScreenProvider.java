/*
 * Exposes one getter that returns a screen's Firebase screen name string.
 */
package app.analytics4;

public interface ScreenProvider {
  String getFirebaseScreenName();
}
