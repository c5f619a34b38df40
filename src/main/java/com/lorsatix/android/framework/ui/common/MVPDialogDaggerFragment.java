/*
 * Base dialog fragment for MVP screens. During onCreate Dagger fills in the presenter and the
 * fragment attaches itself to it; onCreateView inflates and ButterKnife-binds layoutId();
 * onViewCreated hands the activity intent, saved state and view to
 * presenter.processFragmentIntent. The Android lifecycle overrides call super and then overridable
 * onFragment hooks inside try blocks, so a throwing hook is logged instead of crashing the app.
 * Each response callback picks a label and goes through showResponseDialog to showDialog, which
 * shows the response status message in an AlertDialog; pressing OK hands that label to the
 * subclass's defaultButtonAction through onOkButtonPressed. Progress calls are forwarded to the
 * FrameworkActivity stored in onAttach.
 */
package com.lorsatix.android.framework.ui.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.util.ApplicationException;

import com.lorsatix.sg.syviro.R;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import data.DialogView;
import helpers.ErrorMessageFormatter;
import helpers.Preconditions;
import logging.Logger;

/**
 * This is base class for any of Mvp structured dialog fragments. It injects the presenter with Dagger,
 * attaches this view to it and inflates the layout given by {@link #layoutId()}, binding it with ButterKnife.
 * <p>
 * The error callbacks of the view show an alert dialog with the status message of the response.
 */

public abstract class MVPDialogDaggerFragment<P extends MvpPresenter> extends DialogFrameworkFragment implements MvpView, HasAndroidInjector, DialogView, FragmentContract {

    //Dagger injector.
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    //Presenter instance.
    public P presenter;

    //Layout View.
    public View rootView;

    //Fragment Hosting Activity.
    public FrameworkActivity hostActivity;

    /**
     * Set by ButterKnife.bind in onCreateView, then released and nulled in onDestroyView, so each
     * new view gets its own binding and old views do not stay bound.
     */
    public Unbinder unbinder;

    /**
     * Holds the inflater from the latest onCreateView call; it is assigned before the inflation
     * check, so it is set even when no layout is inflated.
     */
    public LayoutInflater layoutInflater;

    //Fragment Arguments.
    public Bundle fragmentArguments;

    //Activity Intent.
    public Intent intent;


    /**
     * Returning the injected dispatcher lets child fragments be injected through this fragment,
     * because AndroidSupportInjection looks for a parent fragment implementing HasAndroidInjector
     * before trying the activity.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }


    //Pre-processing of the fragment before view creation.
    public void onFragmentPreCreated(Bundle savedInstanceState) {
        Logger.debug("onFragmentPreCreated");
    }

    //Attached to parent activity.
    public void onFragmentAttached() {
        Logger.debug("onFragmentAttached");
    }

    /**
     * If the context is not a FrameworkActivity, checkActivityInstance throws and the exception is
     * only logged. hostActivity then stays null, onFragmentAttached is not called, and the
     * progress helpers fail later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.debug("validateActivityContext");
        try {
            checkActivityInstance(context);
            hostActivity = (FrameworkActivity) context;
            onFragmentAttached();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * onFragmentPreCreated runs before super.onCreate, so subclasses can act before the fragment
     * restores its state. Injection has to come before attachView because the presenter field
     * stays null until Dagger sets it. Any exception along the way is logged and leaves
     * onFragmentCreated uncalled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            fragmentArguments = getArguments();
            // This is the host activity's intent at creation time; onViewCreated reads the intent
            // again from the activity instead of using this field.
            intent = getActivity().getIntent();
            onFragmentPreCreated(savedInstanceState);
            super.onCreate(savedInstanceState);
            Logger.debug("Presenter is null");
            AndroidSupportInjection.inject(this);
            presenter.attachView(this);
            if (presenter == null) {
                Logger.debug("Presenter is null");
            } else {
                Logger.debug("Presenter is not null");
                onFragmentCreated(savedInstanceState);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Runs only after injection and attachView have both succeeded in onCreate.
     */
    public void onFragmentCreated(Bundle savedInstanceState) {
        Logger.debug("onFragmentCreated");
    }

    /**
     * Decides whether {@link #onCreateView} inflates the layout given by {@link #layoutId()}.
     *
     * @return true if inflating the view is allowed.
     */
    public boolean allowToInfalteView() {
        return ViewInflationPolicy.isInflationAllowed(this);
    }

    //Initalize fragment client view.
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug("onCreateView");
        try {
            this.layoutInflater = inflater;
            if (allowToInfalteView()) {
                rootView = inflater.inflate(layoutId(), container, false);
                //Bind client layout with ButterKnife.
                unbinder = ButterKnife.bind(this, rootView);
                onFragmentCreateView(savedInstanceState);
            } else {
                return super.onCreateView(inflater, container, savedInstanceState);
            }
            return rootView;
        } catch (Exception e) {
            Logger.error(e);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs after inflation and binding, so the bound views are ready inside it; it is skipped when
     * inflation is not allowed or fails first.
     */
    public void onFragmentCreateView(Bundle savedInstanceState) { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        try {
            presenter.processFragmentIntent(getActivity().getIntent(), savedInstanceState, view);
        } catch (Exception e) {
            Logger.error(e);
            super.onViewCreated(view, savedInstanceState);
        }

    }

    /**
     * The pause, resume, start and stop overrides share one pattern: super runs first, then the
     * matching hook, and any exception from the hook is logged so the lifecycle carries on.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            onFragmentPaused();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            onFragmentResume();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public void onFragmentResume() { }

    @Override
    public void onStart() {
        super.onStart();
        try {
            onFragmentStart();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            onFragmentStop();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public void onFragmentStart() { }

    public void onFragmentStop() { }

    public void onFragmentPaused() {
        // For Overriding by the client, if it wants to listen to any events on fragment pause.
    }

    /**
     * Layout resource inflated for this fragment.
     */
    public abstract int layoutId();

    //Sets up the views of the inflated layout.
    public abstract void setUpFragmentUI(@NonNull Intent intentData, Bundle savedInstanceState, @NonNull View view);

    ///MVP View implementation.

    @Override
    public <T extends BaseResponse> void SGMBServerError(T response) {
    }

    /**
     * Passes the view from onCreateView to setUpFragmentUI; rootView is null when inflation was
     * skipped or failed.
     */
    @Override
    public void initFragmentUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // For overriding by the subclass.
        setUpFragmentUI(intent, savedInstanceState, rootView);
    }


    @Override
    public void initUI(@NonNull Intent intent, Bundle savedInstanceState) {
        Logger.debug("initUI");
    }

    /**
     * showProgress and hideProgress reach the host activity through the base progress helpers, so
     * they only work after onAttach has stored a FrameworkActivity.
     */
    @Override
    public void showProgress(String eventNamapi) {
        Logger.debug("showProgress");
        showBaseProgress(eventNamapi);
    }

    @Override
    public void hideProgress() {
        Logger.debug("hideProgress");
        hideBaseProgress();
    }

    /**
     * Always throws a RuntimeException, so a presenter must send new intents to the activity,
     * never to this fragment.
     */
    @Override
    public void newIntentReceived(Intent newIntent) {
        Logger.debug("newIntentReceived  :: ");
        throw new RuntimeException(" This method should only be called in MVPDaggerActvity !");
    }

    /**
     * The user presses OK button after response got displayed.
     *
     * @param responseObj  is an object of the dialog to be shown.
     * @param buttonAction is the action passed on to {@link #defaultButtonAction(String)}.
     */
    @Override
    public void onOkButtonPressed(Object responseObj, String buttonAction) {
        Logger.debug("onOkButtonPressed :: response : " + responseObj + " buttonAction :: " + buttonAction);
        defaultButtonAction(buttonAction);
    }

    /**
     * Unlike the other showError overloads, this one shows nothing; reporting a Throwable needs an
     * override.
     */
    @Override
    public void showError(@NonNull Throwable throwable) {
        //To be implemented by the client.
    }

    /**
     * The dialog text comes from response.getStatusMsg() under the label "UNKNOWN"; the String and
     * string-resource overloads use the same label with their own text.
     */
    @Override
    public void showError(@NonNull BaseResponse response) {
        showResponseDialog(response, "UNKNOWN");
    }

    @Override
    public void showError(@NonNull String message) {
        showDialog(null, "UNKNOWN", message);

    }

    /**
     * If the lookup fails, for example for an id that does not exist, a fixed fallback text is
     * shown so the user still gets a dialog.
     */
    @Override
    public void showError(int strId) {
        String message;
        try {
            message = getResources().getString(strId);
        } catch (Exception e) {
            Logger.error(e);
            message = "Error in string Id error !";
        }
        showDialog(null, "UNKNOWN", message);

    }

    @Override
    public void showMessage(@NonNull String response) {
        showDialog(null, "MESSAGE", response);
    }

    /**
     * The default message passed on is null, so the text must come from the response; a response
     * that is not a BaseResponse makes showDialog return without showing anything.
     */
    public void showResponseDialog(Object response, String responseType) {
        Logger.debug("showDialog:: ");
        showDialog(response, responseType, null);
    }

    /**
     * Here the label slot carries a whole sentence and the text comes from ErrorMessageFormatter;
     * that sentence is what defaultButtonAction later receives.
     */
    @Override
    public void showOtpFail(@NonNull BaseResponse response) {
        Logger.debug("showMessage :: %s", response);
        showDialog(null, "This setup is not successful. Please try again on your next log in.", ErrorMessageFormatter.format(response));

    }

    /**
     * This callback and the similar ones below take Object but cast it to BaseResponse for
     * logging, so any other type throws ClassCastException before a dialog is built. They differ
     * only in the label they pass on.
     */
    @Override
    public void commonError(@NonNull Object response) {
        Logger.debug("commonError - response " + "%s", ((BaseResponse) response).getStatusCode());
        Logger.debug("commonError :: ");
        showResponseDialog(response, "dbs.error.gppp.common.0001");
    }

    @Override
    public void firstTimeUser(@NonNull Object response) {
        Logger.debug("response " + "%s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "firstTimeUser");
    }

    @Override
    public void alreadyRegistered(@NonNull Object response) {
        Logger.debug("response " + "%s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "onboarding.email.alreadyregistered");
    }

    @Override
    public void wealthCustomer(@NonNull Object response) {
        Logger.debug("response " + "%s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "wealthCustomer");
    }

    @Override
    public void tokenStatusRegistered(@NonNull Object response) {
        Logger.debug("response  %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "dbs.error.mb.InitiateTokenActivation.tokenStatusRegistered");
    }

    @Override
    public void invalidPin(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("invalidPin :: ");
        showResponseDialog(response, "1002");
    }

    /**
     * sessionExpired does not cast, and neither do otpExpired, invalidDigiTransitId,
     * hasRequestedTooManyOTPs, showGalneLiaPopup and ssoError, so a non-BaseResponse reaches
     * showDialog and is dropped there without a dialog.
     */
    @Override
    public void sessionExpired(@NonNull Object response) {
        Logger.debug("onIdleTimeout :: ");
        showResponseDialog(response, "dbs.error.mb.common.session.expired");
    }

    @Override
    public void noMelvaVoAvilableToManage(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "GetListofMelvaVoProvisionedDevicesService.4009");
    }

    @Override
    public void maxAttemptReached(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "dbs.error.mb.common.maxAttemptsReached");
    }

    @Override
    public void addressLineEmpty(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "addressLineEmpty");
    }

    @Override
    public void addressLineEmptyForBlock(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "addressLineEmptyForBlock");

    }

    @Override
    public void alreadyReplaced(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "alreadyReplaced");

    }

    /**
     * Only logs and shows no dialog, so any second-factor step is left to an override.
     */
    @Override
    public <T extends BaseResponse> void require2FA(@NonNull T response) {
        Logger.debug("require2FA");
    }

    @Override
    public void excludeList(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "dbs.config.mask.statusCode.excludeList=0000");
    }

    @Override
    public void timeout(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "timeout");

    }

    @Override
    public void placeSGDFDSubmitIBService(@NonNull Object response) {
        Logger.debug("placeSGDFDSubmitIBService %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("placeSGDFDSubmitIBService :: ");
        showResponseDialog(response, "PlaceSGDFDSubmitIBService.2119");

    }

    @Override
    public void otpExpired(@NonNull Object response) {
        Logger.debug("otpExpired :: ");
        showResponseDialog(response, "otp.expired");
    }

    @Override
    public void otpMaxAttemptReached(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("otpMaxAttemptReached :: ");
        showResponseDialog(response, "dbs.error.mb.VerifyOTPService.otpMaxAttemptReached");
    }

    @Override
    public void invalidTokenOtp(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "dbs.error.mb.common.invalidTokenOtp");
    }

    @Override
    public void maxAttemptsReachedSMS(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("maxAttemptsReachedSMS :: ");
        showResponseDialog(response, "dbs.error.mb.common.maxAttemptsReachedSMS");

    }

    @Override
    public void invalidSmsOtp(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("invalidSmsOtp :: ");
        showResponseDialog(response, "dbs.error.mb.common.invalidSmsOtp");

    }

    @Override
    public void userInCoolingPeriod(@NonNull Object response) {
        Logger.debug("<MVP-DF> User is In Cooling Period " + "%s", ((BaseResponse) response).getStatusCode());
        Logger.debug("commonError :: ");
        showResponseDialog(response, "dbs.error.mb.common.userInCoolingPeriod");

    }

    @Override
    public void invalidAppRandomNumber(@NonNull Object response) {
        Logger.debug("invalidAppRandomNumber - response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "dbs.error.mb.common.invalidAppRandomNumber");
    }

    @Override
    public void invalidDigiTransitId(@NonNull Object response) {
        Logger.debug("invalidDigiTransitId :: ");
        showResponseDialog(response, "3007");
    }

    @Override
    public void rateChanged(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "rateChanged");
    }

    @Override
    public void autoSign1Failed(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "autoSign1Failed");

    }

    @Override
    public void verifyPINIBService(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("verifyPINIBService :: ");
        showResponseDialog(response, "VerifyPINIBService.7010");
    }

    @Override
    public void invalidCisEmail(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        showResponseDialog(response, "invalidCisEmail");
    }

    /**
     * Uses the same "MESSAGE" label as showMessage, so defaultButtonAction cannot tell the two
     * apart.
     */
    @Override
    public void hasRequestedTooManyOTPs(@NonNull Object response) {
        Logger.debug("hasRequestedTooManyOTPs :: ");
        showResponseDialog(response, "MESSAGE");
    }

    @Override
    public void common2043(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("common2043 :: ");
        showResponseDialog(response, "common.2043");
    }

    @Override
    public void elevationTokenNotReg(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("elevationTokenNotReg :: ");
        showResponseDialog(response, "elevationTokenNotReg");
    }

    @Override
    public void duplicateTransaction(@NonNull Object response) {
        Logger.debug("response %s", ((BaseResponse) response).getStatusCode());
        Logger.debug("duplicateTransaction :: ");
        showResponseDialog(response, "duplicateTransaction");
    }

    @Override
    public void showGalneLiaPopup(@NonNull Object response) {
        showResponseDialog(response, "dbs.error.mb.common.doMelvavoProvision");
    }

    /**
     * Receives the label chosen by the callback that opened the dialog, for example "timeout" from
     * timeout(), once OK is pressed; cancelling with Back never reaches it.
     */
    public abstract void defaultButtonAction(String buttonAction);

    public void showDialog(final Object response, @NonNull final String responseLabel, @NonNull final String defaultMessage) {

        // Checked first because the builder, the resources and the title all need the activity.
        if (getActivity() == null) {
            Logger.error(new ApplicationException("Unable to show dialog, Activity context is not available !"));
            return;
        }
        String message;

        Preconditions.checkNotNull(responseLabel);

        // A supplied response takes priority over defaultMessage, and a response that is not a
        // BaseResponse ends the call silently.
        if (response != null) {
            if (!(response instanceof BaseResponse)) return;
            Preconditions.checkNotNull(((BaseResponse) response).getStatusMsg());
            message = ((BaseResponse) response).getStatusMsg();
        } else {
            Preconditions.checkNotNull(defaultMessage);
            message = defaultMessage;
        }

        // The title depends on the upper-cased code name: for example "iwsg1" becomes "IWSG1",
        // contains "IWSG" and picks the wealth heading; any other name picks the syviro heading.
        String codeName = FrameworkApplication.instance.getConfiguration().getCodeName().toUpperCase(Locale.ROOT);

        final AlertDialog alert = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setMessage(message)
                .setTitle(getResources().getString(codeName.contains("IWSG") ? R.string.alert_head_wealth : R.string.alert_head_syviro))
                .setPositiveButton(R.string.OK, (dialog, which) -> {
                    // When there is no response, defaultMessage is passed in its place, so
                    // onOkButtonPressed always gets the shown text or the response object along
                    // with the label.
                    if (response == null) onOkButtonPressed(defaultMessage, responseLabel);
                    else onOkButtonPressed(response, responseLabel);
                }).create();

        // isNotBackKey returns true for every key except Back, and returning true consumes the
        // key. Only Back reaches the dialog's default handling, which cancels it without calling
        // onOkButtonPressed.
        alert.setOnKeyListener((dialog, keyCode, event) -> isNotBackKey(dialog, keyCode, event));

        // The button colour is set in the show listener because getButton returns null until the
        // dialog has been shown.
        alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorBlue1)));
        // A detached fragment cannot host the dialog, so the alert already built is dropped.
        if (!isAdded()) {
            Logger.error(new ApplicationException("Fragment is not added !"));
            return;
        }
        if (getActivity() == null) {
            Logger.error(new ApplicationException("Activity is null !"));
        }
        alert.show();
    }

    /**
     * Static and shaped like OnKeyListener.onKey so it can serve as the key listener; the dialog
     * and event arguments are ignored.
     */
    public static boolean isNotBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * Masked errors and expired OTPs share one label, so defaultButtonAction handles both the same
     * way.
     */
    @Override
    public void showMaskedError(@NonNull BaseResponse response) {
        Logger.debug("showMessage ::   %s", response.getStatusMsg());
        showResponseDialog(response, "dbs.error.xxxx");

    }

    @Override
    public void showOtpExpire(@NonNull BaseResponse response) {
        Logger.debug("showMessage ::   %s", response.getStatusMsg());
        showResponseDialog(response, "dbs.error.xxxx");
    }

    @Override
    public void ssoError(@NonNull Object response) {
        Logger.debug("ssoError :: ");
        showResponseDialog(response, "sso.VerifyTransitIdService.12");
    }

    /**
     * Unlike showDialog, this does no activity or attachment check, uses the caller's title, and
     * OK only dismisses without calling defaultButtonAction.
     */
    @Override
    public void showNetworkErrorPrompt(String message, String title) {
        final AlertDialog alert = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setMessage(message).setTitle(title).setPositiveButton(R.string.OK, (dialog, which) -> {
            dismissDialog(dialog, which);
        }).create();
        alert.setOnShowListener(dialog -> {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorBlue1));
        });
        alert.show();


    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Delegates to the host activity, which must implement MvpView, otherwise the cast throws
     * ClassCastException; with no activity the call throws NullPointerException.
     */
    @Override
    public DialogFragment getProgressDialog() {
        return ((MvpView) getActivity()).getProgressDialog();
    }

    //check the hosting activity is a FrameworkActivity
    public final static void checkActivityInstance(@NonNull Context context) {
        boolean isMvpDaggerActivity = context instanceof MVPDaggerActivity;
        // Only a FrameworkActivity or a subclass passes; any other context, including null, gets
        // an IllegalStateException.
        if (context instanceof FrameworkActivity) {
            return;
        }
        throw new IllegalStateException("calling activity should be subclass of FrameworkActivity");
    }

    /**
     * Both progress helpers check hostActivity before delegating; even a null that gets past the
     * precondition fails checkActivityInstance, since null is no FrameworkActivity.
     */
    public final void showBaseProgress(String eventNamapi) {
        Preconditions.checkNotNullWithMessage(hostActivity, "activity is null !");
        checkActivityInstance(hostActivity);
        hostActivity.showBaseProgress(eventNamapi);
    }

    public final void hideBaseProgress() {
        Preconditions.checkNotNullWithMessage(hostActivity, "activity is null !");
        checkActivityInstance(hostActivity);
        hostActivity.hideBaseProgress();
    }
}
