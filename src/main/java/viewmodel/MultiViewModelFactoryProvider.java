package viewmodel;

import androidx.lifecycle.v0_2;

import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultiViewModelFactoryProvider implements Factory<MultiViewModelFactory> {
  public final Provider<Map<Class<? extends v0_2>, Provider<v0_2>>> creatorsProvider;

  public MultiViewModelFactoryProvider(Provider<Map<Class<? extends v0_2>, Provider<v0_2>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MultiViewModelFactory get() {
    // The map is read from its provider on each get, and each call builds a new factory.
    return newInstance(creatorsProvider.get());
  }

  public static MultiViewModelFactoryProvider create(Provider<Map<Class<? extends v0_2>, Provider<v0_2>>> creatorsProvider) {
    return new MultiViewModelFactoryProvider(creatorsProvider);
  }

  public static MultiViewModelFactory newInstance(Map<Class<? extends v0_2>, Provider<v0_2>> creators) {
    return new MultiViewModelFactory(creators);
  }
}
