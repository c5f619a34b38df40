/*
 * Base activity for the bill screens: onCreate sets the enter transition, attaches the activity to
 * ActivityHelper, inflates layoutId() with data binding and hands the binding to bindLayout,
 * colors the status bar, and only then creates the view model. Because of that order, viewModel is
 * not yet set while bindLayout runs. It also offers fragment replacement with preset animations
 * and a shared progress dialog.
 */
package com.lorsatix.paybills.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import androidx.core.content.ContextCompat;

import core.AppAnimations;
import core.AppColors;
import core.AppStrings;

import dagger.android.support.DaggerAppCompatActivity;

import logging.Logger;

import dialogs.DialogUtils;

public abstract class AppBaseActivity<T extends ViewModel> extends DaggerAppCompatActivity {

    public T viewModel;

    public DialogFragment progressDialog;


    public abstract int layoutId();

    public abstract T createViewModel();

    public abstract void bindLayout(ViewDataBinding binder);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AppAnimations.slide_in_from_rigth, AppAnimations.slide_out_to_left);
        ActivityHelper.attach(this);
        initLayout(layoutId());
        updateStatusBarcolor(AppColors.appbar);
        // Keeps an existing view model and asks createViewModel only when none is set.
        viewModel = (viewModel == null) ? createViewModel() : viewModel;

    }


    public void initLayout(int layoutId) {
        // setContentView both inflates and attaches the layout, so bindLayout receives a binding
        // that is already the activity's content.
        ViewDataBinding binder = DataBindingUtil.setContentView(this, layoutId);
        bindLayout(binder);
    }

    private void updateStatusBarcolor(int colorCode) {

        // clear FLAG_TRANSLUCENT_STATUS flag:
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The status bar color takes effect only with system bar background drawing on and
            // translucency off, which the two lines above set.
            window.setStatusBarColor(ContextCompat.getColor(this, colorCode));
        }
    }
    public void replaceFragment(int mContainerId, @NonNull Fragment fragment, @NonNull FragmentManager mFragmentManager, boolean isBackStackRequired, TransitionView.Transition transition) {
        // The simple class name serves as both the fragment tag and the back-stack entry name, so
        // two fragments of the same class share a tag.
        String fragTag = fragment.getClass().getSimpleName();
        try {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if(transition == TransitionView.Transition.HORIZONTAL) {
                ft.setCustomAnimations( AppAnimations.enteranimation,  AppAnimations.anim_exit, AppAnimations.anim_pop_enter, AppAnimations.popexitanimation);
            } else if(transition == TransitionView.Transition.VERTICAL) {
                ft.setCustomAnimations( AppAnimations.slide_down_to_up,  AppAnimations.slide_up_to_down,  AppAnimations.slide_down_to_up,  AppAnimations.slide_up_to_down);
            } else {
                // Any other transition, including null, plays no animation.
                ft.setCustomAnimations(0, 0, 0, 0);
            }

            ft.replace(mContainerId, fragment, fragTag);


            if (isBackStackRequired) {
                ft.addToBackStack(fragTag);
            }
            Logger.debug("FragmentHelper :: replaceFragment commit : ");
            // commit is asynchronous, so the new fragment is not in place when this method
            // returns; errors are logged rather than thrown.
            ft.commit();
        }  catch(Exception e) {
            Logger.error(e);
        }
    }

    public void showError(@NonNull String msg) {
        DialogUtils.showAlert(getResources().getString(AppStrings.syviro_alert),
                msg, getResources().getString(AppStrings.ok), null, AppBaseActivity.this);
    }

    public void showProgress() {
        try {
            // One dialog is created lazily and reused for every call; showNow shows it at once
            // under the "mProgressDialog" tag.
            if (progressDialog == null) {
                progressDialog = LoadingProgressbar.newInstance("");
            }
            progressDialog.setShowsDialog(true);
            progressDialog.showNow(getSupportFragmentManager(), "mProgressDialog");
        } catch(Exception e) {
            Logger.error(e);
        }
    }

    public void hideProgress() {
        // Does nothing if showProgress was never called.
        if(progressDialog!= null) {
            progressDialog.dismiss();
        }
    }
}
