/*
 * Dagger factory for MultiViewModelFactory: get() reads the creators map from its provider and
 * wraps it in a new factory on each call, and newInstance builds one from a map the caller already
 * holds.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultiViewModelFactoryProvider implements Factory<MultiViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public MultiViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MultiViewModelFactory get() {
    // The map is read when get() runs, not when this provider is built.
    return newInstance(creatorsProvider.get());
  }

  public static MultiViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MultiViewModelFactoryProvider(creatorsProvider);
  }

  public static MultiViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new MultiViewModelFactory(creators);
  }
}
