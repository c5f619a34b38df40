package com.lorsatix.auto_tagging;

import unnamed.AnalyticsUtils;

/**
 * Stand-in for the auto-tagging analytics SDK's Adobe event helper (the SDK is not served by a
 * registry); its members are set by unnamed.AutoTaggingAdobeEventHelperInjector.
 */
public class AutoTaggingAdobeEventHelper {
    public AutoTaggingData autoTaggingData;
    public AnalyticsUtils analyticsUtils;
    public AutoTaggingConfig autoTaggingConfig;
}
