/*
 * Dagger factory that calls OnboardingModule.provideOnboardingHelper on every get(), so each
 * request yields a new InvestmentFactory. Preconditions.checkNotNullFromProvides makes a null
 * return fail with an exception instead of passing it on.
 */
package app.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import investment.InvestmentFactory;

public final class OnboardingModuleProvideHelperFactory implements Factory<InvestmentFactory> {
  public final OnboardingModule module;

  public OnboardingModuleProvideHelperFactory(OnboardingModule module) {
    this.module = module;
  }

  public static OnboardingModuleProvideHelperFactory create(OnboardingModule module) {
    return new OnboardingModuleProvideHelperFactory(module);
  }

  public static InvestmentFactory provideHelper(OnboardingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingHelper());
  }

  @Override
  public InvestmentFactory get() {
    return provideHelper(module);
  }
}
