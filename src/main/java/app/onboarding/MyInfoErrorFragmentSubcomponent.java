/*
 * Dagger Android injector for MyInfoErrorFragment, built by its nested Builder, an
 * AndroidInjector.Factory.
 */
package app.onboarding;

import com.lorsatix.virtualbanking.ui.myinfoerror.MyInfoErrorFragment;

import dagger.android.AndroidInjector;

public interface MyInfoErrorFragmentSubcomponent extends AndroidInjector<MyInfoErrorFragment> {
  interface Builder extends AndroidInjector.Factory<MyInfoErrorFragment> {}
}
