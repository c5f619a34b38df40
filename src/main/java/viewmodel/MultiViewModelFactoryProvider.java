package viewmodel;

import androidx.lifecycle.v0_2;

import java.util.Map;

import hj1.a_2;
import pi1.e_2;

public final class MultiViewModelFactoryProvider implements e_2<MultiViewModelFactory> {
  public final a_2<Map<Class<? extends v0_2>, a_2<v0_2>>> creatorsProvider;

  public MultiViewModelFactoryProvider(a_2<Map<Class<? extends v0_2>, a_2<v0_2>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MultiViewModelFactory get() {
    // The map is read from its provider on each get, and each call builds a new factory.
    return newInstance(creatorsProvider.get());
  }

  public static MultiViewModelFactoryProvider create(a_2<Map<Class<? extends v0_2>, a_2<v0_2>>> creatorsProvider) {
    return new MultiViewModelFactoryProvider(creatorsProvider);
  }

  public static MultiViewModelFactory newInstance(Map<Class<? extends v0_2>, a_2<v0_2>> creators) {
    return new MultiViewModelFactory(creators);
  }
}
