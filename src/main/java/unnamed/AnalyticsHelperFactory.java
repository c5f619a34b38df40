/*
 * Returns the component's AnalyticsHelper, throwing a NullPointerException with the given message
 * if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  public static AnalyticsHelper provideAnalyticsHelper(AutoTaggingComponent autoTaggingComponent) {
    return Preconditions.checkNotNull(autoTaggingComponent.provideAnalyticsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
