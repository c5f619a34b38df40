package app.onboarding;

import pi1.e_2;
import pi1.i;
import investment.InvestmentFactory;

/**
 * Every get() calls the module again, so this class adds no caching of its own.
 */
public final class OnboardingModuleProvideHelperFactory implements e_2<InvestmentFactory> {
  public final OnboardingModule module;

  public OnboardingModuleProvideHelperFactory(OnboardingModule module) {
    this.module = module;
  }

  public static OnboardingModuleProvideHelperFactory create(OnboardingModule module) {
    return new OnboardingModuleProvideHelperFactory(module);
  }

  /**
   * Static entry point, so the module can be used without creating this factory.
   */
  public static InvestmentFactory provideHelper(OnboardingModule instance) {
    return i.f(instance.provideOnboardingHelper());
  }

  @Override
  public InvestmentFactory get() {
    return provideHelper(module);
  }
}
