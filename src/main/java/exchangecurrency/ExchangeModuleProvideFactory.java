/*
 * Dagger factory that turns ExchangeModule into a provider of ExchangeHelper: get delegates to the
 * static provideInstance, which calls the module and checks the result.
 */
package exchangecurrency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import exchange.ExchangeHelper;

public final class ExchangeModuleProvideFactory implements Factory<ExchangeHelper> {
  public final ExchangeModule module;

  public ExchangeModuleProvideFactory(ExchangeModule module) {
    this.module = module;
  }

  public static ExchangeModuleProvideFactory create(ExchangeModule module) {
    return new ExchangeModuleProvideFactory(module);
  }

  public static ExchangeHelper provideInstance(ExchangeModule module) {
    // A null result throws NullPointerException with this message, because the method is not
    // marked nullable; since the module builds a new helper, each get returns a separate instance.
    return Preconditions.checkNotNull(module.provideExchangeHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExchangeHelper get() {
    return provideInstance(module);
  }
}
