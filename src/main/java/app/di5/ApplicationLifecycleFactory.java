/*
 * Singleton factory whose get() builds a new ApplicationLifecycleHandler on every call, so
 * repeated calls never return the same instance.
 */
package app.di5;

import dagger.internal.Factory;

public final class ApplicationLifecycleFactory implements Factory<ApplicationLifecycleHandler> {
  public static final ApplicationLifecycleFactory INSTANCE = new ApplicationLifecycleFactory();

  public static ApplicationLifecycleFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ApplicationLifecycleHandler get() {
    return new ApplicationLifecycleHandler();
  }
}
