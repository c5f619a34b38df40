/*
 * Sets the data, analytics utilities and config fields of an AutoTaggingAdobeEventHelper from
 * outside, one static method per field; nothing is validated, so a null argument is stored as is.
 */
package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingAdobeEventHelper;
import com.lorsatix.auto_tagging.AutoTaggingConfig;
import com.lorsatix.auto_tagging.AutoTaggingData;

import dagger.MembersInjector;

public abstract class AutoTaggingAdobeEventHelperInjector implements MembersInjector<AutoTaggingAdobeEventHelper>{
  public static void injectData(AutoTaggingAdobeEventHelper instance, AutoTaggingData data) {
    instance.autoTaggingData = data;
  }

  public static void injectAnalyticsUtils(AutoTaggingAdobeEventHelper instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectConfig(AutoTaggingAdobeEventHelper instance,
      AutoTaggingConfig autoTaggingConfig) {
    instance.autoTaggingConfig = autoTaggingConfig;
  }
}
