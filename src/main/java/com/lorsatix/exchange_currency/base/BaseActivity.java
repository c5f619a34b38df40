/*
 * Activity base that reports each lifecycle, touch and configuration callback to ViewUtils before
 * the superclass runs. In onCreate it sets a subclass-chosen layout and view model. It swaps
 * fragments with animations picked by a transition type. replaceFragment records the last
 * transition and replaces the container's content, optionally adding the change to the back stack,
 * so back presses pop fragments before the activity itself handles back.
 */
package com.lorsatix.exchange_currency.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import views.ViewUtils;

import logging.Logger;

import excurrencyres.ExCurrencyAnimRes;

public abstract class BaseActivity<T extends ViewModel> extends AppCompatActivity {
    public T viewModel;
    /**
     * Holds the last transition passed to replaceFragment, and stays HORIZONTAL until the first
     * call.
     */
    public TransitionView.Transition transitionType = TransitionView.Transition.HORIZONTAL;

    @Override
    public void onBackPressed() {
            // While fragment transactions are on the back stack, back undoes the latest one. Only
            // with an empty stack does the default behaviour run, which normally finishes the
            // activity.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
                } else {
                super.onBackPressed();
            }
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order is: hook, super.onCreate, ActivityHelper set-up, layout, and finally the view
        // model, so createViewModel runs with the content view already in place.
        ViewUtils.onActivityCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        ActivityHelper.setUp(this);
        setContentView(layoutId());

        viewModel = this.viewModel == null ? createViewModel() : this.viewModel;
    }

    public void replaceFragment(@IdRes int container,
                                @NonNull Fragment fragment,
                                @NonNull FragmentManager fragmentManager,
                                boolean addToBackStack,
                                TransitionView.Transition transitionType) {
        // The boxed int container is never null, so only the fragment and fragmentManager checks
        // can throw, and they throw before the try block below.
        Preconditions.checkNotNull(container, "container is null");
        Preconditions.checkNotNull(fragment, " fragment is null");
        Preconditions.checkNotNull(fragmentManager, " fragmentManager is null");

        // The fragment's simple class name is used as both its tag and its back stack entry name,
        // so two fragments of the same class share one name.
        String backStackName = fragment.getClass().getSimpleName();
        try {
            updateTransitionType(transitionType);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // HORIZONTAL and VERTICAL each choose enter, exit, pop-enter and pop-exit animations.
            // Any other value, null included, passes 0 for all four, which means no animation.
            if(transitionType == TransitionView.Transition.HORIZONTAL){
                fragmentTransaction.setCustomAnimations(
                        ExCurrencyAnimRes.enteranimation,
                        ExCurrencyAnimRes.exitanimation,
                        ExCurrencyAnimRes.mfe_popenteranimation,
                        ExCurrencyAnimRes.popexitanimation);
            } else if ( transitionType == TransitionView.Transition.VERTICAL) {
                fragmentTransaction.setCustomAnimations(
                        ExCurrencyAnimRes.slideup,
                        ExCurrencyAnimRes.slidedown,
                        ExCurrencyAnimRes.slideup,
                        ExCurrencyAnimRes.slidedown);

            }else{
                fragmentTransaction.setCustomAnimations(
                        0,
                        0,
                        0,
                        0);
            }

            fragmentTransaction.replace(container, fragment, backStackName);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(backStackName);
            }
            Logger.debug("FragmentHelper :: replaceFragment commit : ");
            // commit is asynchronous. If it throws, for example after the activity state has been
            // saved, the catch only logs the error and the new fragment is not shown.
            fragmentTransaction.commit();

        } catch (Exception e) {
            Logger.error(e);

        }
    }
    public void updateTransitionType(TransitionView.Transition transitionType) {
        this.transitionType = transitionType;
        Logger.info("AppBaseActivity==>%s", "Parent tranistion");
    }

    public abstract T createViewModel();

    public abstract  @LayoutRes
    int layoutId();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewUtils.onDispatchTouch(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        ViewUtils.onActivityRestart(this);
        super.onRestart();
    }

    @Override
    public void onStart() {
        ViewUtils.onActivityStart(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        ViewUtils.onActivityResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        ViewUtils.onActivityPause(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        ViewUtils.onActivityStop(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ViewUtils.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewUtils.onConfigurationChange(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

}
