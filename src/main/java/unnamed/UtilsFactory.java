/*
 * Returns the component's AnalyticsUtils, throwing a NullPointerException with the given message
 * when it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UtilsFactory implements Factory<AnalyticsUtils> {
  public static AnalyticsUtils provideUtils(AutoTaggingComponent autoTaggingComponent) {
    return Preconditions.checkNotNull(autoTaggingComponent.provideUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
