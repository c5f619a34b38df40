package com.lorsatix.android.framework.ui.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import util.Checks;
import util.LocaleHelper;
import util.StringUtils;

import com.lorsatix.android.framework.base.NetworkMonitor;
import com.lorsatix.android.framework.util.ApplicationException;

import lifecycle.ViewUtils;
import navigation.BackPressHandler;
import logging.Logger;

/**
 * @see Activity
 * add a handful of methods that should be common for activities in the app
 * 1.  Progress bar handling for an activity
 * 2.  Back press implementation
 * 3.  check for network connectivity
 */
public abstract class FrameworkActivity extends AppCompatActivity implements AnimatedNavigation, NetworkMonitor.NetworkListener {

    /**
     * This holds the single progress dialog currently shown, and null means none. While it is set,
     * showBaseProgress returns early, so at most one progress dialog is added at a time.
     */
    protected DialogFragment mProgressDialog;

    /**
     * This flag becomes true once super.onCreate returns. From then on setActivityOrientation
     * throws instead of applying.
     */
    private boolean isOnCreateCalled = false;
    NetworkMonitor networkMonitor;

    /**
     * use this method to show the dialog within FrameworkActivity instance anywhere across the app
     */
    private void showStateLossFragment() {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState,
            // where commit() would throw. This transaction may not survive recreation. The tag is
            // the dialog's simple class name.
            transaction.add(mProgressDialog, mProgressDialog.getClass().getSimpleName()).commitAllowingStateLoss();

        } catch (Exception e) {
            // The failure is only logged. mProgressDialog keeps its value, so showBaseProgress
            // does nothing until hideBaseProgress clears it.
            Logger.w("Unable to show dialog", e);
        }

    }


    /**
     * add a fragment into the given container..
     *
     * @param container       container view id
     * @param fragment        fragment instance which needs to be added
     * @param fragmentManager used for fragment transactions
     */
    public void addFragment(int container, Fragment fragment, FragmentManager fragmentManager, boolean cacheable) {
        FragmentNavigator.addFragment(this, container, fragment, fragmentManager, cacheable);
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // Every resource lookup of this activity goes through the context returned by
        // LocaleHelper.wrap.
        super.attachBaseContext(LocaleHelper.wrap(baseContext));
    }

    public void clearBackStackByName(@NonNull String screenName, @NonNull FragmentManager fragmentManager) {
        FragmentNavigator.clearBackStackByName(this, screenName, fragmentManager);
    }

    public DialogFragment createLoadingProgressBar(String[] messages) {
        return LoadingProgressbar.newInstance(messages);
    }

    public void dismissBackStackUntil(@Nullable String screenName, @NonNull FragmentManager fragmentManager) {
        FragmentNavigator.dismissBackStackUntil(this, screenName, fragmentManager);
    }

    /**
     * dismiss the keyboard..
     *
     * @param ibinder instance pointing to a particular edittext / template--
     */
    public final void dissmissKeybord(@NonNull IBinder ibinder) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ibinder, 0);
    }

    public String getDismissFlag() {
        // "false" is the default when this activity is not a DismissableDialog. LoadingProgressbar
        // compares this string with "true", ignoring case.
        String dismissFlag = "false";
        if (this instanceof DismissableDialog) {
            dismissFlag = String.valueOf(((DismissableDialog) this).allowCanceledOnTouchOutside());
        }
        Logger.d("flag is %s", dismissFlag);
        return dismissFlag;
    }

    /**
     * lazily create the NetworkMonitor instance of this activity
     */
    public NetworkMonitor getNetworkMonitor() {
        // The same instance is registered in onStart and unregistered in onDestroy.
        if (networkMonitor == null) {
            networkMonitor = new NetworkMonitor(this);
        }
        return networkMonitor;
    }

    /**
     * hide the dialog within [FrameworkActivity]
     */
    public final void hideBaseProgress() {

        try {
            if (mProgressDialog != null) {
                // dismissAllowingStateLoss lets hiding work after state has been saved. Clearing
                // the field lets the next showBaseProgress create a fresh dialog.
                mProgressDialog.dismissAllowingStateLoss();
                mProgressDialog = null;
                Logger.w("dismissed mProgressDialog");
            }
        } catch (Exception e) {
            Logger.w("No UI to dismiss" + e.getMessage());
        }
    }

    /**
     * initialise toolbar
     *
     * @param toolbar
     */
    public final void initToolbar(@NonNull Toolbar toolbar) {
        if (getSupportActionBar() != null) {
            Logger.w("could not get toolbar in FrameworkActivity :: initToolbar!");
            return;
        }
        setSupportActionBar(toolbar);
    }


    @Override
    public void isNetworkConnected(boolean isNetworkConnected) {
        Logger.d("isNetworkConnected :: " + isNetworkConnected);

    }


    /**
     * launch another activity from the current activity !
     *
     * @description this should be used when we want open a new activity from the current activity..
     */
    public void navigateToActivity(@NonNull Intent intent) {
        startActivity(intent);
        // This must follow startActivity to apply the AnimatedNavigation animations to that
        // transition.
        overridePendingTransition(AnimatedNavigation.enterAnimation, AnimatedNavigation.exitAnimation);
    }

    /**
     * default back button pressed implementation
     */
    public boolean onBackButtonPressed() {
        // The result is true when the press is handled here and false when the default back
        // behaviour should run. An empty back stack returns false. It returns true only when
        // the top fragment is a BackPressHandler that consumes the press.
        boolean callParent = true;
        /**
         *  get the count of the fragment and get the top of the fragment in the container and trigger back press method..
         */
        FragmentManager fragmentManager = getSupportFragmentManager();
        int fragmentCount = fragmentManager.getBackStackEntryCount();
        if (fragmentCount > 0) {
            // This lookup assumes the top back stack entry's name equals the tag of its fragment.
            String name = fragmentManager.getBackStackEntryAt(fragmentCount - 1).getName();
            // apply the framework view fragment reference.. and do the needful over there :)
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(name);
            if (fragment instanceof BackPressHandler) {
                boolean consumed = false;
                try {

                    consumed = ((BackPressHandler) fragment).onBackButtonPressed();
                } catch (Exception e) {
                    // An exception from the handler counts as not consumed, so the default back
                    // behaviour runs.
                    Logger.e(new ApplicationException(" exception in onBackButtonPressed"));
                }
                if (!consumed) {
                    return false;
                }
                callParent = false;
            }
        } else {
            Logger.d(" TODO: need to formalize container ID  ");
        }
        return !callParent;
    }

    @Override
    public void onBackPressed() {
        Logger.d("onBackPressed ");

        try {
            // Exceptions from either branch are logged, and the press is then dropped.
            if(!onBackButtonPressed()){
                Logger.d("onBackPressed  :: called");
                super.onBackPressed();
            }
            else{
                Logger.d("onBackPressed  :: not called");
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ViewUtils hook runs before super.onCreate, so it sees the activity before the
        // framework restores state.
        ViewUtils.onCreateActivity(this,savedInstanceState);

        super.onCreate(savedInstanceState);
        isOnCreateCalled = true;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onDestroy() {
        ViewUtils.onDestroyActivity(this);
        super.onDestroy();
        // Thanks to the null check, getNetworkMonitor here returns the existing instance and never
        // creates one just to unregister it.
        if (networkMonitor != null) {
            NetworkMonitor.unregister(this, getNetworkMonitor());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewUtils.onTouchEvent(this, event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Notification that the activity is going to be paused.
     */
    @Override
    public void onPause() {
        ViewUtils.onPauseActivity(this);
        super.onPause();
    }

    @Override
    public void onRestart() {
        ViewUtils.onRestartActivity(this);
        super.onRestart();
    }

    /**
     * Called after onRestoreInstanceState, onRestart, or onPause.
     *
     */
    @Override
    public void onResume() {
        ViewUtils.onResumeActivity(this);
        super.onResume();
    }

    @Override
    public void onStart() {

        ViewUtils.onStartActivity(this);
        super.onStart();
        // Registration follows super.onStart, and the first start creates the monitor.
        NetworkMonitor.register(this, getNetworkMonitor());
    }

    @Override
    public void onStop() {
        ViewUtils.onStopActivity(this);
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewUtils.onConfigurationChanged(this,newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * update orientation of the particular activity..
     * must be called before onCreate
     */
    public void setActivityOrientation(int activityOrientation) {
        // Only portrait and landscape are accepted. Any other value, such as
        // SCREEN_ORIENTATION_UNSPECIFIED, throws.
        if (activityOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || activityOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Once onCreate has run, this throws rather than changing the orientation.
            if (isOnCreateCalled) {
                Logger.d(" Incorrect invocation, called after onCreate!");
                throw new RuntimeException("Incorrect invocation, called after onCreate!");
            }
            setRequestedOrientation(activityOrientation);

        } else {
            Logger.d(" in correct orientation !");
            throw new RuntimeException("in correct orientation value passed, pass either ActivityInfo.SCREEN_ORIENTATION_PORTRAIT or ActivityInfo" +
                    ".SCREEN_ORIENTATION_LANDSCAPE)!");
        }
    }

    /**
     * set the app locale !
     *
     * @param locale
     */
    public final void setAppLocale(@NonNull String locale) {
        Logger.d("setAppLocale :: setting locale to :: $locale");
        // A null locale fails here, outside the try, so it is not caught below.
        Checks.requireNonNull(locale, "locale is null");
        try {
            // An empty string throws inside the try. It is caught and logged, and the locale stays
            // unchanged.
            if (StringUtils.isNullOrEmpty(locale)) {
                throw new IllegalArgumentException("could not change the locale, locale value is either empty or null");
            }
            LocaleHelper.setLocale(this, locale);
        } catch (IllegalArgumentException e) {
            Logger.i(e, "could not change the locale");
        }

    }

    @Override
    public void setNavigationAnimation(@NonNull FragmentTransaction transaction) {
        FragmentNavigator.setNavigationAnimation(this, transaction);
    }

    public final void showBaseProgress(String... messages) {
        // At least one message is required: with no arguments, messages[0] throws
        // ArrayIndexOutOfBoundsException.
        Checks.checkNotNull(messages[0]);
        // The caller's second value is overwritten in place. For example, ("Loading", "true") on
        // an activity that is not a DismissableDialog becomes ("Loading", "false").
        if (messages.length > 1) {
            messages[1] = getDismissFlag();
        }

        // A dialog already showing makes this a no-op, even when the messages differ.
        if (mProgressDialog != null) {
            return;
        }
        Logger.w("Show mProgressDialog");
        mProgressDialog = createLoadingProgressBar(messages);
        showStateLossFragment();
    }

    /**
     * show the IME
     */
    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With a focused view the keyboard is shown for it; otherwise SHOW_FORCED toggles it.
        View focused = getCurrentFocus();
        if (focused != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_FORCED);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }


}
