/*
 * An abstract activity base that holds a subclass-built view model and a shared loading dialog,
 * and passes each lifecycle and touch callback to ViewUtils before the framework call. onCreate
 * first looks for a dialog fragment already in the fragment manager under the tag
 * "mprogressdialog". It then sets the subclass layout and creates the view model only if none
 * exists. showBaseProgress and hideBaseProgress share the progressDialog field, and hiding always
 * clears it, so the next show builds a fresh dialog.
 */
package com.lorsatix.multiplier_bankearn.sg.syviro.core.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import androidx.core.content.ContextCompat;
import logging.Logger;
import views.ViewUtils;

/**
 * The type Base activity.
 *
 */
public abstract class BaseActivity<T extends ViewModel> extends AppCompatActivity {

    public T viewModel;
    public DialogFragment progressDialog;
    public TransitionView.Transition transition = TransitionView.Transition.HORIZONTAL;

    /**
     * Returns without effect when there is no window. Translucent status is cleared and system bar
     * background drawing is enabled so that the colour set below is actually drawn; resId must be
     * a colour resource, which ContextCompat resolves.
     */
    public void applyStatusBarColor(int resId) {
        if (getWindow() == null) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, resId));
    }

    public abstract T createViewModel();

    /**
     * Hide loading popup
     */
    public final void hideBaseProgress() {
        // A failed dismiss is logged as a warning and swallowed. The finally block nulls the field
        // even then, so a stale dialog is never reused.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                Logger.debug("dismissed mProgressDialog");
            }
        } catch (Exception e) {
            Logger.warning("No UI to dismiss" + e.getMessage());
        } finally {
            progressDialog = null;
        }
    }

    /**
     * Show loading popup
     */
    public final void showBaseProgress() {
        try {
            // The dialog is created with an empty message and reused if one already exists. It is
            // shown under the same tag that onCreate looks up. Any failure, such as a fragment
            // manager that cannot commit, is logged rather than thrown.
            String message = "";
            if (progressDialog == null) {
                progressDialog = LoadingProgressbar.newInstance(message);
            }
            progressDialog.setShowsDialog(true);
            progressDialog.showNow(getSupportFragmentManager(), "mprogressdialog");
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first pops the fragment back stack one entry at a time; only when the stack is
        // empty does the default behaviour run.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ViewUtils hook runs before super.onCreate, so it sees the activity before the
        // framework restores state.
        ViewUtils.onActivityCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager may still hold the dialog shown earlier; finding
        // it by tag lets hideBaseProgress dismiss it.
        progressDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag("mprogressdialog");
        setContentView(layoutId());

        // An existing view model is kept; createViewModel runs only when the field is still null,
        // and if it returns null the field stays null.
        viewModel = (viewModel == null) ? createViewModel() : viewModel;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches ViewUtils before normal dispatch, and the dispatch result is
        // returned unchanged.
        ViewUtils.onActivityTouch(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Layout id int.
     *
     * @return the layout id
     */
    public abstract int layoutId();

    @Override
    public void onConfigurationChanged(Configuration config) {
        ViewUtils.onActivityConfigChanged(this, config);
        super.onConfigurationChanged(config);
    }

    @Override
    public void onDestroy() {
        ViewUtils.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ViewUtils.onActivityPause(this);
        super.onPause();
    }

    @Override
    public void onRestart() {
        ViewUtils.onActivityRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        ViewUtils.onActivityResume(this);
        super.onResume();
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
}
