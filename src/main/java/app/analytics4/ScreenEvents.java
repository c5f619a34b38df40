package app.analytics4;

/**
 * Every lookup returns a fixed default: not excluded, not tracked, and no name or event.
 */
public final class ScreenEvents {

  public static boolean isExcluded(ScreenProvider provider) {
    return false;
  }

  public static boolean isTracked(ScreenProvider provider) {
    return false;
  }

  public static String getScreenName(ScreenProvider provider) {
    return null;
  }

  public static AdobeEvent getAdobeEvent(ScreenProvider provider) {
    return null;
  }

  /**
   * Screens keep the default Adobe tracking: none overrides it.
   */
  public static boolean shouldOverrideAdobeTracking(ScreenProvider provider) {
    return false;
  }

  /**
   * Screens keep the default Firebase tracking: none overrides it.
   */
  public static boolean shouldOverrideFirebaseTracking(ScreenProvider provider) {
    return false;
  }
}
