/*
 * Returns the component's AutoTaggingAdobeEventHelper, throwing a NullPointerException with the
 * given message if the component returns null.
 */
package unnamed;

import com.lorsatix.auto_tagging.AutoTaggingAdobeEventHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdobeEventHelperFactory implements Factory<AutoTaggingAdobeEventHelper> {
  public static AutoTaggingAdobeEventHelper provideAdobeEventHelper(AutoTaggingComponent autoTaggingComponent) {
    return Preconditions.checkNotNull(autoTaggingComponent.provideAdobeEventHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
