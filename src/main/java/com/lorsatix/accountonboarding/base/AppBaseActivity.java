/*
 * Base for Dagger-injected activities. onCreate inflates the subclass layout through data binding
 * and hands the binding to onBindingReady, then attaches the activity to ActivityHelper and
 * colours the status bar. After that it creates the view model only if none is set. It also adds
 * fragments to a container with one of three animation sets. Subclasses supply the layout id, the
 * binding handler and the view model factory method.
 */
package com.lorsatix.accountonboarding.base;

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

import androidx.core.content.ContextCompat;

import dagger.android.support.DaggerAppCompatActivity;

import logging.Logger;

import res.anim;
import res.color;

public abstract class AppBaseActivity<T extends ViewModel> extends DaggerAppCompatActivity {
    public T viewModel;

    public void setContentLayout(int layoutId) {
        // The binding reaches onBindingReady inside onCreate before the view model is created, so
        // a subclass that reads viewModel there sees null unless the field was assigned earlier.
        onBindingReady(DataBindingUtil.setContentView(this, layoutId));
    }

    private void updateStatusBarcolor(int colorResId) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Drop translucent status bar and let the window draw the system bar background
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorResId is a colour resource id, resolved against this activity, not an ARGB value.
        window.setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }

    public abstract T createViewModel();

    public abstract int layoutId();

    public abstract void onBindingReady(ViewDataBinding viewDataBinding);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(layoutId());
        ActivityHelper.attach(this);
        updateStatusBarcolor(color.appbar);
        // Keeps a view model already assigned to the public field, so createViewModel runs only
        // while the field is still null.
        T model = this.viewModel;
        if (model == null) {
            model = createViewModel();
        }
        this.viewModel = model;
    }

    public void replaceFragment(int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack, TransitionView.Transition transition) {
        String simpleName = fragment.getClass().getSimpleName();
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transition == TransitionView.Transition.HORIZONTAL) {
                transaction.setCustomAnimations(anim.enteranimation, anim.anim_exit, anim.anim_pop_enter, anim.popexitanimation);
            } else if (transition == TransitionView.Transition.VERTICAL) {
                int slideUp = anim.slideup;
                // The same slide-up animation serves enter and pop-enter, and slide-down serves
                // exit and pop-exit.
                transaction.setCustomAnimations(slideUp, anim.slidedown, slideUp, anim.slidedown);
            } else {
                // Zero ids mean no animation; this covers a null transition and any value other
                // than HORIZONTAL or VERTICAL.
                transaction.setCustomAnimations(0, 0, 0, 0);
            }
            // This adds rather than replaces, so fragments already in the container stay under the
            // new one. The simple class name is both the tag and, when requested, the back-stack
            // name, so two instances of one class share a tag.
            transaction.add(containerId, fragment, simpleName);
            if (addToBackStack) {
                transaction.addToBackStack(simpleName);
            }
            Logger.d("FragmentHelper :: replaceFragment commit : ");
            transaction.commit();
        } catch (Exception e) {
            // Failures such as committing after the state is saved are logged and swallowed, so
            // the caller gets no signal that the fragment was not added.
            Logger.e(e);
        }
    }
}
