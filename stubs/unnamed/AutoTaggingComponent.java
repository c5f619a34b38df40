package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingAdobeEventHelper;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsManager;
import com.lorsatix.auto_tagging.AutoTaggingConfig;
import com.lorsatix.auto_tagging.AutoTaggingData;

/**
 * Stand-in for the auto-tagging analytics SDK's dependency component (the SDK is not served by a
 * registry): the objects its factories provide.
 */
public interface AutoTaggingComponent {
    AutoTaggingAdobeEventHelper provideAdobeEventHelper();

    AnalyticsHelper provideAnalyticsHelper();

    AutoTaggingAnalyticsManager provideAnalyticsManager();

    AnalyticsUtils provideUtils();

    AutoTaggingConfig provideConfig();

    AutoTaggingData provideData();
}
