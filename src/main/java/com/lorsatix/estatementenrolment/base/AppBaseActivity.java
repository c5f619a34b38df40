/*
 * Provides a base activity that inflates its data-bound layout, tints the status bar, creates its
 * view model and registers itself with ActivityHelper and SessionManager. onCreate calls the
 * subclass hooks in a fixed order: layoutId and onBindingCreated run before createViewModel, so
 * the binding callback sees viewModel null unless it was assigned earlier. The static
 * registeredActivity records the most recently created instance, so onDestroy clears
 * SessionManager only when that same instance goes away. replaceFragment adds fragments with a
 * chosen transition animation.
 */
package com.lorsatix.estatementenrolment.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import dagger.android.support.DaggerAppCompatActivity;

import androidx.core.content.ContextCompat;

import resources.AnimationIds;
import resources.ColorIds;
import resources.SessionManager;

import logging.Logger;

public abstract class AppBaseActivity<T extends ViewModel> extends DaggerAppCompatActivity {

    public abstract int layoutId();

    public abstract T createViewModel();

    public T viewModel;

    /**
     * Because this field is static, it outlives any single instance; it holds whichever instance
     * ran onCreate last.
     */
    private static AppBaseActivity<?> registeredActivity;

    public abstract void onBindingCreated(ViewDataBinding binding);

    private void updateStatusBarcolor(int color) {
        final Window window = getWindow();
        if (window != null) {
            // The translucent flag must be cleared and system bar backgrounds enabled, or
            // setStatusBarColor has no visible effect; color is a resource id resolved through
            // ContextCompat.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.register(this);
        bindContentView(layoutId());
        updateStatusBarcolor(ColorIds.appbar);
        // An already assigned view model is kept, so createViewModel runs only when none exists.
        viewModel = viewModel == null ? createViewModel() : viewModel;
        SessionManager.getInstance().setActivity(this);
        registeredActivity = this;
    }

    @Override
    public void onDestroy() {
        // The check leaves a newer registration in place: if A is created, then B, then A is
        // destroyed, SessionManager still holds B.
        if (registeredActivity == this) {
            registeredActivity = null;
            SessionManager.getInstance().setActivity(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume " + this.getLocalClassName());
        if (SessionManager.getInstance().getListener() != null) {
            // Each resume forwards event code 6 with no data to the session listener, if one is
            // set, just as AppBaseFragment.resetSessionTimer does.
            SessionManager.getInstance().getListener().onEvent(6, null);
        }
    }


    public void bindContentView(final int layoutId) {
        onBindingCreated(DataBindingUtil.setContentView(this, layoutId));
    }

    public void replaceFragment(int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean isAddToBackStack, TransitionView.Transition transition) {
        // The simple class name serves as both the fragment tag and the back stack entry name, so
        // two fragments of one class share a tag.
        final String tag = fragment.getClass().getSimpleName();
        try {
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (transition == TransitionView.Transition.HORIZONTAL) {
                fragmentTransaction.setCustomAnimations(AnimationIds.enteranimation, AnimationIds.anim_exit, AnimationIds.anim_pop_enter, AnimationIds.popexitanimation);
            } else if (transition == TransitionView.Transition.VERTICAL) {
                fragmentTransaction.setCustomAnimations(AnimationIds.slideup, AnimationIds.slidedown, AnimationIds.slideup, AnimationIds.slidedown);
            } else {
                // Any other transition, null included, turns custom animations off.
                fragmentTransaction.setCustomAnimations(0, 0, 0, 0);
            }
            // add keeps any fragment already in the container, so earlier fragments stay attached
            // beneath the new one.
            fragmentTransaction.add(containerId, fragment, tag);
            if (isAddToBackStack) {
                fragmentTransaction.addToBackStack(tag);
            }
            Logger.d("FragmentHelper :: replaceFragment commit : ");
            fragmentTransaction.commit();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
