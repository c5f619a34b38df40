package com.lorsatix.auto_tagging;

import unnamed.AnalyticsHelper;
import unnamed.AnalyticsUtils;

/**
 * Stand-in for the auto-tagging analytics SDK's analytics manager (the SDK is not served by a
 * registry); its members are set by unnamed.AnalyticsManagerInjector.
 */
public class AutoTaggingAnalyticsManager {
    public AnalyticsUtils analyticsUtils;
    public AnalyticsHelper analyticsHelper;
    public AutoTaggingConfig autoTaggingConfig;
}
