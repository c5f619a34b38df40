/*
 * Dagger factory that asks a DependencyModule for a new Dependency on each get call and rejects a
 * null result.
 */
package app.di4;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the dependency created by {@link DependencyModule}.
 */
public final class ProviderFactory2 implements Factory<dependency.Dependency> {
  public final DependencyModule module;

  public ProviderFactory2(DependencyModule module) {
    this.module = module;
  }

  @Override
  public dependency.Dependency get() {
    return provide(module);
  }

  public static ProviderFactory2 create(DependencyModule module) {
    return new ProviderFactory2(module);
  }

  public static dependency.Dependency provide(DependencyModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if provideDependency returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDependency());
  }
}
