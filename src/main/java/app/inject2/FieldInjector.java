package app.inject2;

import daas2.DaasLauncher;

import dagger.MembersInjector;

/**
 * Sets the launcher field of an {@link InjectionTarget}.
 */
public abstract class FieldInjector implements MembersInjector<InjectionTarget> {
  /**
   * Writes the launcher field directly; a null instance throws NullPointerException.
   */
  public static void injectField(InjectionTarget instance, DaasLauncher daasLauncher) {
    instance.launcher = daasLauncher;
  }
}
