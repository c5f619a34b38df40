/*
 * Returns the component's AutoTaggingConfig, throwing a NullPointerException with the given
 * message instead of passing on null.
 */
package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoTaggingConfigFactory implements Factory<AutoTaggingConfig> {
  public static AutoTaggingConfig provideConfig(AutoTaggingComponent autoTaggingComponent) {
    return Preconditions.checkNotNull(autoTaggingComponent.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
