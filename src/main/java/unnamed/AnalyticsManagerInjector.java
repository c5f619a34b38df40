/*
 * Static setters that write the utilities, helper and config straight into an
 * AutoTaggingAnalyticsManager's fields after it is constructed; each call overwrites any earlier
 * value and none checks for null.
 */
package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsManager;
import com.lorsatix.auto_tagging.AutoTaggingConfig;

import dagger.MembersInjector;

public abstract class AnalyticsManagerInjector implements MembersInjector<AutoTaggingAnalyticsManager>{
  public static void injectUtils(AutoTaggingAnalyticsManager instance, AnalyticsUtils utils) {
    instance.analyticsUtils = utils;
  }

  public static void injectAnalyticsHelper(AutoTaggingAnalyticsManager instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectConfig(AutoTaggingAnalyticsManager instance,
      AutoTaggingConfig autoTaggingConfig) {
    instance.autoTaggingConfig = autoTaggingConfig;
  }
}
