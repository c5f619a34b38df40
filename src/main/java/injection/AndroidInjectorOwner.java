package injection;

import dagger.android.HasAndroidInjector;

/**
 * A screen that injects its own fragments: it hands them its injector.
 */
public interface AndroidInjectorOwner extends HasAndroidInjector {
}
