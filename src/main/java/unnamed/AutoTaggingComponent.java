package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingAdobeEventHelper;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsManager;
import com.lorsatix.auto_tagging.AutoTaggingConfig;
import com.lorsatix.auto_tagging.AutoTaggingData;

/**
 * The auto-tagging module's dependency component, as its factories in this package use it
 * (AdobeEventHelperFactory, AnalyticsHelperFactory, AnalyticsManagerFactory, UtilsFactory,
 * AutoTaggingConfigFactory, AutoTaggingDataFactory): the objects each provides.
 */
public interface AutoTaggingComponent {
    AutoTaggingAdobeEventHelper provideAdobeEventHelper();

    AnalyticsHelper provideAnalyticsHelper();

    AutoTaggingAnalyticsManager provideAnalyticsManager();

    AnalyticsUtils provideUtils();

    AutoTaggingConfig provideConfig();

    AutoTaggingData provideData();
}
