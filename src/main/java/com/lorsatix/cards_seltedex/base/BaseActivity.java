/*
 * Abstract activity base that passes every lifecycle callback, touch dispatch and configuration
 * change to a ViewUtils hook before the framework handler runs, and ties the activity to the
 * SessionManager singleton. onCreate inflates the subclass layout, registers this instance in a
 * static slot and with SessionManager, then takes the view model from createViewModel unless one
 * is already set. onDestroy undoes that registration and onResume reports action 7 to the session
 * listener. Helper methods let subclasses show alerts and the server session-out dialog, and
 * dismiss a progress dialog.
 */
package com.lorsatix.cards_seltedex.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import utils.DialogHelper;
import utils.MetaData;

import views.ViewUtils;

import logging.Logger;

import mfe.SessionManager;

/**
 * Extend BaseActivity to get basic functionalities which every AppCompatActivity requires
 */
public abstract class BaseActivity<T extends ViewModel> extends AppCompatActivity {

    /**
     * Filled in onCreate from createViewModel only while still null, so a value set earlier by a
     * subclass or injector is kept.
     */
    public T viewModel;
    public TransitionView.Transition transition = TransitionView.Transition.HORIZONTAL;

    /**
     * Provides the view model of this activity.
     * @return the view model
     */
    public abstract T createViewModel();

    /**
     * Overrides this method with your layout id.
     * @return layoutId
     */
    @LayoutRes
    public abstract int layoutId();

    public DialogFragment progressDialog;

    /**
     * Static record of the most recently created instance. onDestroy compares it by identity, so
     * an older activity destroyed after a newer one was created does not clear the newer
     * registration.
     */
    private static BaseActivity<?> registeredActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
       // The ViewUtils hook runs before super here, and every overridden callback below keeps the
       // same hook-then-super order.
       ViewUtils.onActivityCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // Registers this activity with the session singleton; onDestroy sets it back to null
        // only if this activity is still the one registered.
        registeredActivity = this;
        SessionManager.getInstance().setActivity(this);
        viewModel = viewModel == null ? createViewModel() : viewModel;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewUtils.onDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewUtils.onActivityConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        ViewUtils.onActivityDestroy(this);
        if (registeredActivity == this) {
            registeredActivity = null;
            SessionManager.getInstance().setActivity(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ViewUtils.onActivityResume(this);
        super.onResume();

        Logger.debug("onResume " + getLocalClassName());
        // reset the host's session timer
        SessionManager.getInstance().getListener().onAction(7, null);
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
    public void onStop() {
        ViewUtils.onActivityStop(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        ViewUtils.onActivityPause(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Pops only the top fragment entry when the support back stack has one; the default
        // handler, which normally finishes the activity, runs only when the stack is empty.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().getBackStackEntryAt(count - 1).getName();
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }

    }

    public void showAlertDialog(String title, String alertMessage, String btnText, MetaData.DaasMessage daasMessage, int position) {
        MetaData.showAlert(this, title, alertMessage, btnText, daasMessage, position);
    }

    public void showServerSessionOutDialog() {
        DialogHelper.showServerSessionOut(this, BaseActivity::onServerSessionOutClicked);
    }

    /**
     * Static so it can be passed to DialogHelper as a method reference; it uses no activity state
     * and only sends action 11 to the session listener.
     */
    public static void onServerSessionOutClicked(View view) {
        Logger.info("CPC_MFE BaseFragment showServerSessionOut SERVER_SESSION_DIALOG_ACTION_EXPIRED Action Clicked");
        SessionManager.getInstance().getListener().onAction(11, null);

    }

    /**
     * Does nothing when no progress dialog has been assigned.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
