/*
 * Field-level injection for AutoTaggingAnalyticsHelper: five static methods each assign one
 * dependency straight into the instance. The five are config, data, the Adobe event helper, the
 * analytics manager and an AdobeEvent. Nothing fixes an order between them, and none checks for
 * null. A field not passed through here keeps whatever value the helper already had.
 */
package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingAdobeEventHelper;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsManager;
import com.lorsatix.auto_tagging.AutoTaggingConfig;
import com.lorsatix.auto_tagging.AutoTaggingData;

import app.analytics4.AdobeEvent;
import dagger.MembersInjector;

public abstract class AutoTaggingAnalyticsHelperInjector implements
    MembersInjector<AutoTaggingAnalyticsHelper> {
  public static void injectConfig(AutoTaggingAnalyticsHelper instance,
      AutoTaggingConfig autoTaggingConfig) {
    instance.autoTaggingConfig = autoTaggingConfig;
  }

  public static void injectData(AutoTaggingAnalyticsHelper instance, AutoTaggingData autoTaggingData) {
    instance.autoTaggingData = autoTaggingData;
  }

  public static void injectAdobeEventHelper(AutoTaggingAnalyticsHelper instance,
      AutoTaggingAdobeEventHelper autoTaggingAdobeEventHelper) {
    instance.autoTaggingAdobeEventHelper = autoTaggingAdobeEventHelper;
  }

  public static void injectAnalyticsManager(AutoTaggingAnalyticsHelper instance,
      AutoTaggingAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The AdobeEvent type resolves from this package, not from com.lorsatix.auto_tagging.
   */
  public static void injectAdobeEvent(AutoTaggingAnalyticsHelper instance, AdobeEvent adobeEvent) {
    instance.adobeEvent = adobeEvent;
  }
}
