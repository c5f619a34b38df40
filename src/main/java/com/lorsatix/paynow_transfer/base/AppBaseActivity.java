/*
 * Base activity for the pay-now screens, generic over its ViewModel type. onCreate sets the entry
 * animation and initialises ActivityHelper. It then inflates the subclass layout through data
 * binding and hands the binding to setBinding, colours the status bar, and creates the view model.
 * Shared helpers show alerts, confirm dialogs and a reusable progress dialog. replaceFragment adds
 * fragments to a container with a chosen animation and an optional back-stack entry.
 */
package com.lorsatix.paynow_transfer.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import dagger.android.support.DaggerAppCompatActivity;

import androidx.core.content.ContextCompat;

import dialogs.DialogUtils;

import logging.Logger;

import com.lorsatix.sg.syviro.R;

public abstract class AppBaseActivity<T extends ViewModel> extends DaggerAppCompatActivity {

    /**
     * Assigned in onCreate from createViewModel; the null check keeps an instance that is already
     * assigned instead of creating a second one.
     */
    public T viewModel;

    /**
     * Created lazily by showProgress and reused on later calls; hideProgress dismisses it but
     * keeps the reference.
     */
    public DialogFragment progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_rigth, R.anim.slide_out_to_left);
        ActivityHelper.init(this);
        // setBinding runs here, before viewModel is assigned below, so on a fresh activity the
        // binding callback sees a null viewModel.
        setBindingLayout(layoutId());
        updateStatusBarcolor(R.color.appbar);
        viewModel = viewModel == null ? createViewModel() : viewModel;
    }


    public abstract int layoutId();

    public abstract T createViewModel();

    public abstract void setBinding(ViewDataBinding viewDataBinding);

    public void setBindingLayout(int layoutId) {
        setBinding(DataBindingUtil.setContentView(this, layoutId));
    }

    /**
     * Null-safe dismiss used as the alert's button handler; which is ignored.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showAlert(String title, String msg) {
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismissDialog(dialog, which)).show();
    }

    public void showProgress() {

        try {
            if (progressDialog == null) {
                progressDialog = LoadingProgressbar.newInstance("");
            }
            progressDialog.setShowsDialog(true);
            // showNow commits synchronously on the activity's fragment manager; any exception it
            // throws is logged and not rethrown, so the caller carries on.
            progressDialog.showNow(getSupportFragmentManager(), "mProgressDialog");
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void showFragment(Fragment fragment) {
        // Always targets pay_now_container with horizontal animations and a back-stack entry, so
        // Back returns to the previous fragment.
        replaceFragment(R.id.pay_now_container, fragment, getSupportFragmentManager(), true, TransitionView.Transition.HORIZONTAL);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void updateStatusBarcolor(int colorIds) {
        Window window = this.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorIds));
        }
    }

    /**
     * Uses add rather than replace, so earlier fragments stay in the container underneath. The tag
     * and back-stack name are the fragment's simple class name, which every instance of one class
     * shares.
     */
    public void replaceFragment(int viewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean iShouldAddToBackStack, TransitionView.Transition transition) {
        String tag = fragment.getClass().getSimpleName();
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transition == TransitionView.Transition.HORIZONTAL) {
                transaction.setCustomAnimations(R.anim.enteranimation, R.anim.anim_exit, R.anim.anim_pop_enter, R.anim.popexitanimation);
            } else if (transition == TransitionView.Transition.VERTICAL) {
                transaction.setCustomAnimations(R.anim.slideup, R.anim.slidedown, R.anim.slideup, R.anim.slidedown);
            } else {
                // Any other transition, including null, commits with no animation.
                transaction.setCustomAnimations(0, 0, 0, 0);
            }

            transaction.add(viewId, fragment, tag);
            if (iShouldAddToBackStack) {
                transaction.addToBackStack(tag);
            }

            Logger.d("FragmentHelper :: replaceFragment commit : ");
            transaction.commit();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void showError(@NonNull final String msg) {
        DialogUtils.showAlert(getResources().getString(R.string.syviro_alert), msg, getResources().getString(R.string.ok), null, this);
    }

    /**
     * Delegates to DialogUtils with this activity as context; the callbacks receive the positive
     * and negative clicks.
     */
    public void showConfirmDialog(String title, String message, String positiveButtonText, String negativeButtonText, DialogCallback callbacks) {
        DialogUtils.showConfirmDialog(title, message, positiveButtonText, negativeButtonText, callbacks,this );

    }

    public interface DialogCallback {
        void onPositiveClick();

        void onNegativeClick();
    }


}
