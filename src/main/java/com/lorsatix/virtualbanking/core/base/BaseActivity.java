package com.lorsatix.virtualbanking.core.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import helpers.Preconditions;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.virtualbanking.R;
import com.lorsatix.virtualbanking.ui.displayname.VBOnboardingDisplayNameFragment;

import logging.Logger;

import views.ViewUtils;

/**
 * Base for screens. It forwards each lifecycle call to ViewUtils before the superclass and swaps
 * fragments with transition animations.
 */
public abstract class BaseActivity<T extends ViewModel> extends AppCompatActivity {

  public T viewModel;
  public TransitionView.Transition transitionType = TransitionView.Transition.HORIZONTAL;

  private boolean isDisplayNameFragment(Fragment fragment) {
    return fragment instanceof VBOnboardingDisplayNameFragment;
  }

  public void applyStatusBarColor(int colorResId) {
    if (getWindow() == null) {
      return;
    }

    final Window window = getWindow();
    // clear FLAG_TRANSLUCENT_STATUS flag:
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // finally change the color
    window.setStatusBarColor(ContextCompat.getColor(this, colorResId));
  }

  @Override
  public void onBackPressed() {
    // Only the top entry, at index count - 1, is checked. Its name is the tag replaceFragment gave
    // it: the fragment's simple class name.
    int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
    if (backStackCount > 0) {
      String fragmentTag = getSupportFragmentManager().getBackStackEntryAt(backStackCount - 1).getName();
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
      // A null lookup result is not a display-name fragment and falls through. On that screen,
      // back does nothing at all.
      if (isDisplayNameFragment(fragment)) {
        // If the current fragment is VBOnboardingDisplayNameFragment, don't pop the back stack
        return;
      }
      getSupportFragmentManager().popBackStack();
    } else {
      // With an empty back stack, the default back handling applies.
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // ViewUtils runs before super in every lifecycle hook here.
    ViewUtils.onCreate(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    setContentView(layoutId());
    // A view model that is already set is kept; createViewModel is called only when the field is
    // null.
    viewModel = viewModel == null ? createViewModel() : viewModel;
  }

  @Override
  public void onResume() {
    ViewUtils.onResume(this);
    super.onResume();
    Logger.log("New Auto AA Tagging in activity");
    // Tracked by simple class name on every resume, not just the first.
    AutoTaggingAnalyticsHelper.getInstance().trackPage(this.getClass().getSimpleName());
  }


  /**
   * replaces the existing fragment with new fragment
   *
   * @param containerView   {@link ViewGroup} container id to which the fragment needs to be added
   * @param fragment        {@link Fragment} to added to the container
   * @param fragmentManager {@link FragmentManager} fragment manager
   * @param addToBackStack  {@link boolean} is it added to back stack
   */
  public void replaceFragment(int containerView, @NonNull Fragment fragment,
      @NonNull FragmentManager fragmentManager, boolean addToBackStack) {
    replaceFragment(containerView, fragment, fragmentManager, addToBackStack,
        TransitionView.Transition.HORIZONTAL);
  }

  public void updateTransitionType(TransitionView.Transition transition) {
    transitionType = transition;
    Logger.logFormat("AppBaseActivity==>%s", "Parent tranistion");
  }


  /**
   * replaces the existing fragment with new fragment
   *
   * @param containerView   {@link ViewGroup} container id to which the fragment needs to be added
   * @param fragment        {@link Fragment} to added to the container
   * @param fragmentManager {@link FragmentManager} fragment manager
   * @param addToBackStack  {@link boolean} is it added to back stack
   */
  public void replaceFragment(int containerView, @NonNull Fragment fragment,
      @NonNull FragmentManager fragmentManager, boolean addToBackStack,
      TransitionView.Transition tranisitionType) {
    Preconditions.checkNotNull(containerView, "container is null");
    Preconditions.checkNotNull(fragment, " fragment is null");
    Preconditions.checkNotNull(fragmentManager, " fragmentManager is null");
    // The same name is used as the fragment tag and the back stack entry name, and onBackPressed
    // depends on that match. Two fragments of one class share a tag.
    String tag = fragment.getClass().getSimpleName();
    try {
      // Updated before the transaction is built, so it changes even if the commit later throws.
      updateTransitionType(tranisitionType);
      FragmentTransaction transaction = fragmentManager.beginTransaction();

      // The order is enter, exit, pop enter, pop exit. Any other value, including null, gets
      // zeros, meaning no animation.
      if (tranisitionType == TransitionView.Transition.HORIZONTAL) {
        transaction.setCustomAnimations(R.anim.enteranimation, R.anim.exitanimation,
            R.anim.mfe_popenteranimation, R.anim.popexitanimation);
      } else if (tranisitionType == TransitionView.Transition.VERTICAL) {
        transaction.setCustomAnimations(R.anim.slideup, R.anim.slidedown, R.anim.slideup,
            R.anim.slidedown);
      } else {
        transaction.setCustomAnimations(0, 0, 0, 0);
      }
      transaction.replace(containerView, fragment, tag);
      if (addToBackStack) {
        transaction.addToBackStack(tag);

      }
      Logger.log("FragmentHelper :: replaceFragment commit : " );
      transaction.commit();


    } catch (Exception e) {
      // The exception is only logged, so callers cannot tell whether the replace happened.
      Logger.logError(e);

    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // ViewUtils sees every touch first; the result comes from super.
    ViewUtils.dispatchTouchEvent(this, ev);
    return super.dispatchTouchEvent(ev);
  }

  public abstract int layoutId();

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    ViewUtils.onConfigurationChanged(this, newConfig);
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onDestroy() {
    ViewUtils.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    ViewUtils.onPause(this);
    super.onPause();
  }

  @Override
  public void onRestart() {
    ViewUtils.onRestart(this);
    super.onRestart();
  }

  @Override
  public void onStart() {
    ViewUtils.onStart(this);
    super.onStart();
  }

  @Override
  public void onStop() {
    ViewUtils.onStop(this);
    super.onStop();
  }

  public abstract T createViewModel();
}
