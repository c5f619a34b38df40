package exchangecurrency;

import pi1.e_2;
import pi1.i;

import exchange.ExchangeHelper;

/**
 * Provider for ExchangeHelper that delegates to the module. Nothing is cached.
 */
public final class ExchangeModuleProvideFactory implements e_2<ExchangeHelper> {
  public final ExchangeModule module;

  public ExchangeModuleProvideFactory(ExchangeModule module) {
    this.module = module;
  }

  public static ExchangeModuleProvideFactory create(ExchangeModule module) {
    return new ExchangeModuleProvideFactory(module);
  }

  public static ExchangeHelper provideInstance(ExchangeModule module) {
    return i.c(module.provideExchangeHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExchangeHelper get() {
    // Every get() calls the module again, so each caller receives a new helper.
    return provideInstance(module);
  }
}
