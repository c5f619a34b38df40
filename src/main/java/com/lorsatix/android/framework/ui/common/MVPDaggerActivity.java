/*
 * Base activity that wires a Dagger-injected MVP presenter to a screen and turns server error
 * callbacks into alert dialogs. onCreate records a start time, runs the pre-create hook, calls
 * super, checks the theme, sets the layout unless the activity has no UI, binds views, then hands
 * executors, Gson and the data holder to the presenter before attaching it and passing it the
 * launch intent. Each error callback passes its response and a label to showDialog. The dialog
 * shows the response's status message and returns the label to onOkButtonPressed or to a fragment.
 * Every lifecycle override calls an overridable hook inside a try/catch that logs failures, and
 * teardown unbinds views, detaches the presenter and releases the data holder.
 */
package com.lorsatix.android.framework.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import analytics.BaseAnalytics;
import app.service.AppExecutors;
import app.vkey.VKeyDelegate;
import util.DebugUtils;
import util.Preconditions;
import util.StringUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.util.ApplicationException;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

import datacache.DataCacheOwner;
import data.DataHolder;
import datacache.DataTransfer;
import datacache.DataTransferHost;
import idle.IdleManager;
import dagger.android.HasAndroidInjector;
import logging.Logger;
import preferences.AppSettingsStore;
import preferences.PreferenceStore;
import resources.Colors;
import resources.Strings;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

/*
Base Class Activity for all Views
 */
public abstract class MVPDaggerActivity<P extends MvpPresenter> extends FrameworkActivity
        implements MvpView, DataCacheOwner, HasAndroidInjector, DataTransferHost, BaseActivity2, BeBetterWebViewPresenter {

    /**
     * Passed to the presenter in onCreate before the view is attached.
     */
    @Inject
    public AppExecutors appExecutors;

    /**
     * Used in onStart to report how long the screen took to display, measured from
     * mScreenStartTime.
     */
    @Inject
    public BaseAnalytics baseAnalytics;

    /**
     * Returned as this activity's data cache, given to the presenter in onCreate, and released for
     * this activity in onActivityDestroy.
     */
    @Inject
    public DataHolder dataHolder;

    @Inject
    public PreferenceStore preferenceInterface;

    @Inject
    public VKeyDelegate vKeyDelegate;

    /**
     * Passed to the presenter in onCreate alongside the executors and data holder.
     */
    @Inject
    public Gson gson;

    @Inject
    public IdleManager idleManager;

    /**
     * Returned by androidInjector so Dagger can inject objects that ask this activity for an
     * injector.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Not injected here, so it must already be set when onCreate reaches the presenter step; if it
     * is still null, the presenter wiring and intent processing are skipped. onActivityDestroy
     * sets it back to null.
     */
    public P presenter;

    /**
     * Set at the very start of onCreate and never updated, so every onStart, including after a
     * restart, reports the time elapsed since creation.
     */
    private long mScreenStartTime;

    /**
     * Holds the ButterKnife binding created in onCreate; onActivityDestroy calls unbind on it when
     * it is non-null.
     */
    public Unbinder mUnbinder;

    public AppSettingsStore unsecurePreference;

    /**
     * Called in onCreate right after super.onCreate and before the layout is set, so theme changes
     * made here come before any views are inflated.
     */
    public abstract void checkTheme();

    public void forceUpdate() {

    }

    public abstract boolean shouldUpdateTheme();

    /**
     * Used as the content view in onCreate and logged even when hasNoUI is true, so it is called
     * in both cases.
     */
    public abstract int layoutId();

    /**
     * Reached only through initUI, which catches and logs any exception thrown here.
     */
    public abstract void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState);

    /**
     * Final and empty, so activities cannot put setup here; screen setup belongs in
     * setUpActivityUI.
     */
    @Override
    public final void initFragmentUI(@NonNull Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public DataHolder getDataCache() {
        return dataHolder;
    }

    /**
     * End point of every OK press routed to this activity, receiving the label that showDialog was
     * called with; the base version only logs it, so subclasses override it to act on specific
     * labels.
     */
    public void defaultButtonAction(String buttonAction) {
        Logger.d("defaultButtonAction %s", buttonAction);
    }

    /*
    The sessionExpired method caller
     */
    @Override
    public void sessionExpired(@NonNull Object response) {
        Logger.d("onIdleTimeout :: ");
        // The label passed here comes back as buttonAction when OK is pressed; the response must
        // be a BaseResponse, otherwise showDialog returns without showing anything.
        showDialog(response, "dbs.error.mb.common.session.expired");
    }

    /*
    The common2043 method caller
     */
    @Override
    public void common2043(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("common2043 :: ");
        showDialog(response, "common.2043");
    }

    /*
    The maxAttemptsReachedSMS method caller
     */
    @Override
    public void maxAttemptsReachedSMS(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("maxAttemptsReachedSMS :: ");
        showDialog(response, "dbs.error.mb.common.maxAttemptsReachedSMS");
    }

    /*
    The maxAttemptReached method caller
     */
    @Override
    public void maxAttemptReached(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "dbs.error.mb.common.maxAttemptsReached");
    }

    /*
    The invalidSmsOtp method caller
     */
    @Override
    public void invalidSmsOtp(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("invalidSmsOtp :: ");
        showDialog(response, "dbs.error.mb.common.invalidSmsOtp");
    }

    /*
    The verifyPINIBService method caller
     */
    @Override
    public void verifyPINIBService(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("verifyPINIBService :: ");
        showDialog(response, "VerifyPINIBService.7010");
    }

    /*
    The otpExpired method caller
     */
    @Override
    public void otpExpired(@NonNull Object response) {
        Logger.d("otpExpired :: ");
        showDialog(response, "otp.expired");
    }

    /*
    The invalidPin method caller
     */
    @Override
    public void invalidPin(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("invalidPin :: ");
        // The label is a bare code, so an override of defaultButtonAction matches on that exact
        // string.
        showDialog(response, "1002");
    }

    /*
    The newIntentReceived method caller
     */
    @Override
    public void newIntentReceived(Intent intent) {
        // Only logs; new intents reach the presenter through onNewIntent, not through this method.
        Logger.d("newIntentReceived  :: ");
    }

    /*
    The invalidDigiTransitId method caller
     */
    @Override
    public void invalidDigiTransitId(@NonNull Object response) {
        Logger.d("invalidDigiTransitId :: ");
        showDialog(response, "3007");
    }

    /*
    The wealthCustomer method caller
     */
    @Override
    public void wealthCustomer(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "wealthCustomer");
    }

    /*
    The addressLineEmpty method caller
     */
    @Override
    public void addressLineEmpty(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "addressLineEmpty");
    }

    /**
     * Not an interface override, so it is called only by code that refers to this class directly.
     */
    public void otpFailure(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "otpFailure");
    }

    /*
    The autoSign1Failed method caller
     */
    @Override
    public void autoSign1Failed(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "autoSign1Failed");
    }

    /*
    The alreadyReplaced method caller
     */
    @Override
    public void alreadyReplaced(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "alreadyReplaced");
    }

    /*
    The placeSGDFDSubmitIBService method caller
     */
    @Override
    public void placeSGDFDSubmitIBService(@NonNull Object response) {
        Logger.d("placeSGDFDSubmitIBService   %s", DebugUtils.toLogString(response));
        Logger.d("placeSGDFDSubmitIBService :: ");
        showDialog(response, "PlaceSGDFDSubmitIBService.2119");
    }

    /*
    The alreadyregistered method caller
     */
    public void alreadyregistered(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("alreadyregistered :: ");
        // Uses the same label as alreadyRegistered, so defaultButtonAction receives the same
        // string from both.
        showDialog(response, "onboarding.email.alreadyregistered");
    }

    /*
    The alreadyRegistered method caller
     */
    @Override
    public void alreadyRegistered(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "onboarding.email.alreadyregistered");
    }

    /*
    The duplicateTransaction method caller
     */
    @Override
    public void duplicateTransaction(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("duplicateTransaction :: ");
        showDialog(response, "duplicateTransaction");
    }

    /*
    The firstTimeUser method caller
     */
    @Override
    public void firstTimeUser(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "firstTimeUser");
    }

    /*
    The addressLineEmptyForBlock method caller
     */
    @Override
    public void addressLineEmptyForBlock(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "addressLineEmptyForBlock");
    }

    /*
    The elevationTokenNotReg method caller
     */
    @Override
    public void elevationTokenNotReg(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("elevationTokenNotReg :: ");
        showDialog(response, "elevationTokenNotReg");
    }

    /*
    The invalid CIS Email method caller
     */
    @Override
    public void invalidCisEmail(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "invalidCisEmail");
    }

    /*
    The rateChanged method caller
     */
    @Override
    public void rateChanged(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "rateChanged");
    }

    /*
    The timeout method caller
     */
    @Override
    public void timeout(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "timeout");
    }

    /*
    The excludeList method caller
     */
    @Override
    public void excludeList(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        // The whole string is the label and is returned unchanged as the button action.
        showDialog(response, "dbs.config.mask.statusCode.excludeList=0000");
    }

    /*
    The userInCoolingPeriod method caller
     */
    @Override
    public void userInCoolingPeriod(@NonNull Object response) {
        Logger.d("<MVP-DF> User is In Cooling Period %s", DebugUtils.toLogString(response));
        Logger.d("commonError :: ");
        showDialog(response, "dbs.error.mb.common.userInCoolingPeriod");
    }

    /*
    The noMelvaVoAvilableToManage method caller
     */
    @Override
    public void noMelvaVoAvilableToManage(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "GetListofMelvaVoProvisionedDevicesService.4009");

    }

    /*
    The otpMaxAttemptReached method caller
     */
    @Override
    public void otpMaxAttemptReached(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        Logger.d("otpMaxAttemptReached :: ");
        showDialog(response, "dbs.error.mb.VerifyOTPService.otpMaxAttemptReached");
    }

    /*
    The invalidTokenOtp method caller
     */
    @Override
    public void invalidTokenOtp(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "dbs.error.mb.common.invalidTokenOtp");
    }

    /*
    The invalidOtp method caller
     */
    public void invalidOtp(@NonNull Object response) {
        Logger.d("invalidOtp   %s", DebugUtils.toLogString(response));
        Logger.d("invalidOtp :: ");
        // Shares its label with invalidSmsOtp, so the OK press is handled the same way for both.
        showDialog(response, "dbs.error.mb.common.invalidSmsOtp");
    }

    @Override
    public void tokenStatusRegistered(@NonNull Object response) {
        Logger.d("response   %s", DebugUtils.toLogString(response));
        showDialog(response, "dbs.error.mb.InitiateTokenActivation.tokenStatusRegistered");
    }

    /*
   The hasRequestedTooManyOTPs method caller
   */
    @Override
    public void hasRequestedTooManyOTPs(@NonNull Object response) {
        Logger.d("hasRequestedTooManyOTPs :: ");
        // Uses the same MESSAGE label as showMessage(BaseResponse), so both reach
        // defaultButtonAction with one action.
        showDialog(response, "MESSAGE");
    }

    /*
  The commonError method caller
   */
    @Override
    public void commonError(@NonNull Object response) {
        Logger.d("commonError - response %s", DebugUtils.toLogString(response));
        Logger.d("commonError :: ");
        showDialog(response, "dbs.error.gppp.common.0001");
    }

    /*
    The invalidAppRandomNumber method caller
     */
    @Override
    public void invalidAppRandomNumber(@NonNull Object response) {
        Logger.d("invalidAppRandomNumber - response %s", DebugUtils.toLogString(response));
        showDialog(response, "dbs.error.mb.common.invalidAppRandomNumber");
    }

    @Override
    public void ssoError(@NonNull Object response) {
        Logger.d("ssoError :: ");
        showDialog(response, "sso.VerifyTransitIdService.12");
    }

    /*
    The showGalneLiaPopup method caller
    */
    @Override
    public void showGalneLiaPopup(@NonNull Object response) {
        Logger.d("showGalneLiaPopup from FW");
        showDialog(response, "dbs.error.mb.common.doMelvavoProvision");
    }

    @Override
    public <T extends BaseResponse> void SGMBServerError(T response) {
        // Only logs; unlike the other error callbacks it shows no dialog.
        Logger.d("SGMBServerError   %s", response);
    }
    @Override
    public void initUI(@NonNull Intent intent, android.os.Bundle savedInstanceState) {
        // Any exception from the subclass setup is logged and not rethrown, so the caller
        // continues as if setup had succeeded.
        Logger.d("initUI");
        try {
            setUpActivityUI(intent, savedInstanceState);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void hideProgress() {
        Logger.d("hideProgress :: ");
        try {
            // Failures while hiding, such as no progress dialog being present, are logged and not
            // rethrown.
            hideBaseProgress();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void showProgress(String message) {
        // Unlike hideProgress, exceptions here are not caught.
        showBaseProgress(message);
    }

    @Override
    public DialogFragment getProgressDialog() {
        // Returns the progress dialog field kept by the superclass, which can be null when no
        // progress is showing.
        return mProgressDialog;
    }

    @Override
    public void onOkButtonPressed(Object response, String buttonAction) {
        Logger.d("onOkButtonPressed :: response : " + response + " buttonAction ::   %s", buttonAction);
        // Reached from the OK button of showDialog when no fragment was given; the response is
        // only logged and the label is forwarded.
        defaultButtonAction(buttonAction);
    }

    @Override
    public void showMaskedError(@NonNull BaseResponse response) {
        Logger.d("showMessage ::   %s", DebugUtils.toLogString(response));
        // showMaskedError and showOtpExpire share this label, so their OK presses cannot be told
        // apart by the action alone.
        showDialog(response, "dbs.error.xxxx");
    }

    @Override
    public void showOtpExpire(@NonNull BaseResponse response) {
        Logger.d("showMessage ::   %s", DebugUtils.toLogString(response));
        showDialog(response, "dbs.error.xxxx");
    }

    @Override
    public void showOtpFail(@NonNull BaseResponse response) {
        Logger.d("showMessage ::   %s", DebugUtils.toLogString(response));
        // The response supplies the shown text, and the fixed sentence acts as the label, so that
        // sentence reaches defaultButtonAction as the button action.
        showDialog(null, response, "This setup is not successful. Please try again on your next log in.", null);
    }

    public void showMessage(@NonNull BaseResponse response) {
        showDialog(response, "MESSAGE");
    }

    @Override
    public void showError(@NonNull BaseResponse response) {
        showDialog(response, "UNKNOWN");
    }

    @Override
    public void showError(@NonNull String message) {
        // With no response the given message is shown, and the OK press carries the label UNKNOWN.
        showDialog(null, null, "UNKNOWN", message);
    }

    @Override
    public void showError(@NonNull Throwable e) {
        // Only logs; no dialog is shown for a Throwable.
        Logger.d("showError:: throwable");
    }

    @Override
    public void showMessage(@NonNull String message) {
        showDialog(null, null, "MESSAGE", message);
    }

    public void showMessage(int stringId) {
        // Fallback text used when the resource lookup throws, for example for an id that does not
        // exist, so a dialog is still shown.
        String message = "Error in string Id error !";
        try {
            message = getResources().getString(stringId);
        } catch (Exception e) {
            Logger.error(e);
        }

        // Uses the label UNKNOWN rather than MESSAGE, so its OK press is handled like
        // showError(int).
        showDialog(null, null, "UNKNOWN", message);
    }

    @Override
    public void showError(int stringId) {
        String message = "Error in string Id error !";
        try {
            message = getResources().getString(stringId);
        } catch (Exception e) {
            Logger.error(e);
        }

        showDialog(null, null, "UNKNOWN", message);
    }

    public void showDialog(Object response, String buttonAction) {
        Logger.d("showDialog:: ");
        // With no fragment, the OK press returns to this activity's onOkButtonPressed with
        // buttonAction as the label.
        showDialog(null, response, buttonAction, null);
    }

    /**
     * The same as the four-argument showDialog without a fragment: errMsg shows when there is no
     * response, and the OK press goes to this activity.
     */
    public void showDialog(Object response, @NonNull String labelName, String errMsg) {
        showDialog(null, response, labelName, errMsg);
    }


    /**
     * Shows an alert with the status message of the response, or with errMsg when there is no response.
     * The OK button is forwarded to the fragment if given, else to this activity.
     *
     * @param fragment
     * @param response
     * @param labelName
     * @param errMsg
     */
    public void showDialog(MVPDaggerFragment fragment, Object response, @NonNull String labelName, String errMsg) {

        Logger.d("showDialog");
        // labelName is always needed because it is handed back to onOkButtonPressed as the button
        // action.
        Preconditions.checkNotNull(labelName);

        if (response != null) {
            // A non-null response that is not a BaseResponse returns silently: no dialog and no OK
            // callback.
            if (!(response instanceof BaseResponse)) {
                return;
            }
            BaseResponse baseResponse = (BaseResponse) response;
            // When a response is given, its status message must be present and replaces errMsg, so
            // any errMsg passed along with a response is never shown.
            Preconditions.checkNotNull(baseResponse.getStatusMsg());
            errMsg = baseResponse.getStatusMsg();

        } else {
            // Without a response the caller's errMsg is the only text, so it must be present.
            Preconditions.checkNotNull(errMsg);
        }

        // Locale.ROOT keeps upper-casing independent of the device language, so the contains check
        // below matches the same way on every locale.
        String app = FrameworkApplication.instance.getConfig().getAppCode().toUpperCase(Locale.ROOT);
        // An app code containing the checked tag picks the wealth alert title; any other app code
        // gets the other title.
        String messageHead = getResources().getString(app.contains("IWSG") ? Strings.alert_head_wealth : Strings.alert_head_syviro);
        // The message goes through StringUtils.toDisplayText before display; the title is the
        // resource string chosen above.
        final AlertDialog alertDialog = new AlertDialog.Builder(this, 5)
                .setMessage(StringUtils.toDisplayText(errMsg))
                .setTitle(messageHead)
                .setPositiveButton(Strings.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An exception thrown by the OK handler is printed and dropped, and the
                        // dialog still closes as usual.
                        try {
                            // A given fragment receives the OK press instead of this activity, so
                            // fragment-hosted errors are handled by the fragment's own logic.
                            if (fragment != null) {
                                fragment.onOkButtonPressed(response, labelName);
                            } else {
                                onOkButtonPressed(response, labelName);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .create();

        // Back is left unconsumed so it still dismisses the dialog, without calling
        // onOkButtonPressed; every other key is swallowed while the alert is shown.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) { // back key is not consumed
                    return false;
                } else { // other key codes are consumed
                    return true;
                }
            }
        });

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The positive button is looked up inside onShow so that it already exists when
                // its text color is set.
                Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setTextColor(getResources().getColor(Colors.colorBlue1));
            }
        });
        alertDialog.show();

    }

    @Override
    public void showNetworkErrorPrompt(String message, String dialogTitle) {
        // Message and title are shown as given, without toDisplayText, and OK only dismisses, so
        // no button action is reported.
        final AlertDialog alertDialog = new AlertDialog.Builder(this, 5)
                .setMessage(message)
                .setTitle(dialogTitle)
                .setPositiveButton(Strings.OK, (dialog, which) -> dialog.dismiss())
                .create();

        alertDialog.setOnShowListener(dialog -> {
            Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setTextColor(getResources().getColor(Colors.colorBlue1));
        });

        alertDialog.show();
    }

    public Object getTrasferedData(String dataId) {
        // Data is stored in DataTransfer under this activity, so only lookups made with the same
        // activity instance see it.
        return DataTransfer.getData(this, dataId);
    }

    public HashMap getTrasferedData() {
        return DataTransfer.getAllData(this);
    }

    public void transferData(HashMap dataMap) {
        // Puts every entry of the map under this activity, as transferData(String, Object) does
        // for a single entry.
        DataTransfer.putAllData(this, dataMap);
    }

    public void transferData(String dataId, Object object) {
        DataTransfer.putData(this, dataId, object);
    }

    @Override
    public <T extends com.lorsatix.android.framework.data.network.BaseResponse> void postResponseProcess(T baseResponse) {
        // Only logs; subclasses override it to act after a response is processed.
        Logger.d("postResponseProcess");
    }

    public boolean hasNoUI() {
        // When this returns true, onCreate skips setContentView but still binds views and wires
        // the presenter.
        return ActivityUiHelper.hasNoUI(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Only delegates to the superclass; the screen setup lives in the single-argument
        // onCreate.
        super.onCreate(savedInstanceState, persistentState);
    }


    /*
     * Sets up the layout and view bindings, then hands the dependencies and the launch intent to the presenter.
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Taken first so the time reported in onStart covers all of creation, including
            // super.onCreate and layout inflation.
            MVPDaggerActivity.this.mScreenStartTime = System.currentTimeMillis();
            // Runs before super.onCreate, giving subclasses a point to act before the activity
            // itself is created.
            onActivityPreOnCreate(savedInstanceState);
            super.onCreate(savedInstanceState);
            checkTheme();
            // The base version only logs; subclasses override it, and it runs before the layout is
            // set.
            processDeepLinks(this);
            Logger.d(" onCreate   %s", layoutId());
            if (!hasNoUI()) {
                Logger.d(" building UI ");
                // Must happen before ButterKnife.bind below, since binding looks up views from the
                // inflated layout.
                setContentView(layoutId());
            } else {
                Logger.d(" Not building UI ");
            }
            Logger.d("Presenter is null");
            // Binds even when no layout was set, and the result is kept so onActivityDestroy can
            // unbind it.
            mUnbinder = ButterKnife.bind(this);
            if (presenter == null) {
                Logger.d("Presenter is null");
                // Returning here leaves the view bound but with no presenter attached and the
                // launch intent unprocessed.
                return;
            } else {
                Logger.d("Presenter is not null");
            }
            // Dependencies are set before attachView and processActivityIntent so that both calls
            // can already use them.
            presenter.setExecutors(appExecutors);
            presenter.setGson(gson);
            presenter.setDataHolder(dataHolder);

            presenter.attachView(this);
            // Passes the launch intent and saved state, so the presenter can restore or start the
            // screen from either.
            presenter.processActivityIntent(getIntent(), savedInstanceState);
        } catch (Exception e) {

            // Any failure during creation is logged and swallowed, so the activity can stay open
            // with setup only partly done.
            Logger.error(e);
        }
    }

    /**
     * Empty hook called from onCreate with this activity, after the theme check and before the
     * layout is set.
     */
    public void processDeepLinks(Activity activity) {
        Logger.d("processDeepLinks :: ");
    }

    public void onActivityStart() {
        Logger.d("onActivityStart");
    }

    public void onActivityResume() {
        Logger.d("onActivityResume");
    }

    /**
     * Called in onResume before super.onResume, while onActivityResume runs after it.
     */
    public void onActivityPreResume() {
        Logger.d("onActivityPreResume");
    }

    public void onActivityRestart() {
        Logger.d("onActivityRestart");
    }

    public void onActivityStop() {
        Logger.d("onActivityStop");
    }

    public void onActivityPaused() {
        Logger.d("onActivityPaused");
    }

    /**
     * Runs from onDestroy after super.onDestroy. It unbinds views, detaches and clears the
     * presenter, then releases this activity's data, so an override that skips super leaves these
     * steps undone.
     */
    public void onActivityDestroy() {
        Logger.d("onActivityDestroy");
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
            // Clearing the reference means later callbacks such as onNewIntent see null and skip
            // the presenter.
            presenter = null;
        }
        // Unlike the two steps above, this has no null check, so dataHolder must have been
        // injected.
        dataHolder.release(this);
    }

    /**
     * Called first in onCreate, before super.onCreate and before the theme check.
     */
    public void onActivityPreOnCreate(Bundle bundle) {
        Logger.d("onActivityPreOnCreate");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The presenter is null if it was never set or after onActivityDestroy, in which case the
        // intent is ignored.
        if (presenter != null) {
            presenter.processNewIntent(intent);
        }
    }

    /*Super Class on start, it can be overriden by caller */
    @Override
    public void onStart() {
        super.onStart();
        try {
            onActivityStart();
            // Sends the class name with the creation time and the current time as strings, for
            // example start 1000 and end 1450 for a screen shown 450 ms after creation.
            baseAnalytics.trackScreenDisplayPerformance(getClass().getSimpleName(), String.valueOf(mScreenStartTime), String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /*Super Class on onRestart, it can be overriden by caller */
    @Override
    public void onRestart() {
        super.onRestart();
        try {
            onActivityRestart();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /*Super Class on onResume, it can be overriden by caller */
    @Override
    public void onResume() {
        try {
            // Exceptions from either hook or from super.onResume are caught here and logged.
            onActivityPreResume();
            Logger.d("onResume : %s", getClass().getSimpleName());
            super.onResume();
            onActivityResume();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /*Super Class on onPause, it can be overriden by caller */
    @Override
    public void onPause() {
        // Superclass pause runs first, then the hook; a hook exception is logged and not rethrown.
        super.onPause();
        try {
            onActivityPaused();
            Logger.d("onPause : %s", getClass().getSimpleName());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /*Super Class on onStop, it can be overriden by caller */
    @Override
    public void onStop() {
        // Superclass stop runs before the hook, matching the order used in onPause and onDestroy.
        super.onStop();
        try {
            onActivityStop();
            Logger.d("onStop : %s", getClass().getSimpleName());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /*Super Class on onDestroy, it can be overriden by caller
     */
    @Override
    public void onDestroy() {
        // Superclass teardown runs before onActivityDestroy, so the presenter and bindings are
        // released last.
        super.onDestroy();
        try {
            onActivityDestroy();
            Logger.d("onDestroy : %s", getClass().getSimpleName());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /*Super Class for processing activity result, it can be overriden by caller*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A failure in the hook is logged as a new generic ApplicationException, so the
            // original exception is not logged.
            onDBSActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            Logger.error(new ApplicationException("Exception happened in onActivityResult in Some Activity! "));
        }
    }

    /**
     * Empty hook that receives every activity result after the superclass has handled it.
     */
    public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("onDBSActivityResult");
    }
}
