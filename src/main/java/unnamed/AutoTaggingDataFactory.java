/*
 * Returns the component's AutoTaggingData, throwing a NullPointerException with the given message
 * if the component yields null.
 */
package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoTaggingDataFactory implements Factory<AutoTaggingData>{
  public static AutoTaggingData provideData(AutoTaggingComponent autoTaggingComponent) {
    return Preconditions.checkNotNull(autoTaggingComponent.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
