/*
 * Hands out the component's AutoTaggingAnalyticsManager, failing fast with a NullPointerException
 * rather than returning null when the component yields none.
 */
package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsManagerFactory implements Factory<AutoTaggingAnalyticsManager> {
  public static AutoTaggingAnalyticsManager provideAnalyticsManager(
      AutoTaggingComponent autoTaggingComponent) {
    return Preconditions.checkNotNull(autoTaggingComponent.provideAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
