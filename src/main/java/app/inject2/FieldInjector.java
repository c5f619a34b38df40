package app.inject2;

import daas2.DaasLauncher;

import ni1.b_2;

/**
 * Sets the launcher field of an {@link InjectionTarget}.
 */
public final class FieldInjector implements b_2<InjectionTarget> {
  /**
   * Writes the launcher field directly; a null instance throws NullPointerException.
   */
  public static void injectField(InjectionTarget instance, DaasLauncher daasLauncher) {
    instance.launcher = daasLauncher;
  }
}
