package app.login.melvavo;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;

import java.util.Map;
import java.util.WeakHashMap;

import daas.DaasInvocationListener;

/**
 * The alert dialogs an activity view shows for errors, information and DAAS invocations. One
 * dialog is kept per activity: showing another replaces it, and dismiss or clear closes it.
 */
public final class ActivityDialogs {

    /**
     * Action passed to a DaasInvocationListener when its dialog is acknowledged.
     */
    public static final String ACTION_OK = "OK";

    private static final Map<Activity, Dialog> SHOWN = new WeakHashMap<>();

    private ActivityDialogs() {
    }

    public static void showErrorDialog(Activity activity) {
        show(activity, R.string.unknown_error, null);
    }

    public static void showInfoDialog(Activity activity) {
        show(activity, R.string.activity_info_dialog_message, null);
    }

    /**
     * Asks the user to continue into the DAAS screen; OK hands ACTION_OK to the callback.
     */
    public static void showDaasDialog(Activity activity, DaasInvocationListener callback) {
        show(activity, R.string.daas_invocation_dialog_message, callback);
    }

    /**
     * The generic error, with OK reported to the listener.
     */
    public static void showErrorDialog(Activity activity, DaasInvocationListener listener) {
        show(activity, R.string.unknown_error, listener);
    }

    public static void showError(Activity activity, DaasInvocationListener listener) {
        showErrorDialog(activity, listener);
    }

    /**
     * A micro-front-end a login screen is asked to open: the user is asked to continue into it.
     */
    public static void showMfeView(Activity activity, DaasInvocationListener listener) {
        showDaasDialog(activity, listener);
    }

    /**
     * A dialog with the title, message and buttons the screen gives; a button closes it.
     */
    public static void show(Activity activity, app.support.DialogData dialogData) {
        if (activity == null || activity.isFinishing() || dialogData == null) {
            return;
        }
        clear(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(dialogData.getTitle())
                .setMessage(dialogData.getMessage())
                .setCancelable(dialogData.isCancelable());
        if (dialogData.getPositiveButton() != null) {
            builder.setPositiveButton(dialogData.getPositiveButton(), (d, which) -> d.dismiss());
        }
        if (dialogData.getNegativeButton() != null) {
            builder.setNegativeButton(dialogData.getNegativeButton(), (d, which) -> d.dismiss());
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> { if (SHOWN.get(activity) == d) SHOWN.remove(activity); });
        SHOWN.put(activity, dialog);
        dialog.show();
    }

    public static void showDefault(Activity activity) {
        showInfoDialog(activity);
    }

    public static void showAlternative(Activity activity) {
        showErrorDialog(activity);
    }

    /**
     * The device's security check failed: the generic error.
     */
    public static void showVkeyError(Activity activity) {
        showErrorDialog(activity);
    }

    /**
     * "New to login" on a login screen: the onboarding screen.
     */
    public static void onClickGettingStarted(Activity activity) {
        activity.startActivity(new android.content.Intent(activity,
                com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity.class));
    }

    public static void dismiss(Activity activity) {
        Dialog dialog = SHOWN.get(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissDialog(Activity activity) {
        dismiss(activity);
    }

    /**
     * Closes the activity's dialog and forgets it.
     */
    public static void clear(Activity activity) {
        dismiss(activity);
        SHOWN.remove(activity);
    }

    public static void clearDialogs(Activity activity) {
        clear(activity);
    }

    /**
     * The same dialogs for a fragment screen, over its activity (the secure device replacement
     * screens call them under their own names).
     */
    public static void onRefresh(Fragment fragment) {
        showErrorDialog(fragment.getActivity());
    }

    public static void enableFeature(Fragment fragment) {
        showErrorDialog(fragment.getActivity());
    }

    public static void onTokenAction(Fragment fragment) {
        showInfoDialog(fragment.getActivity());
    }

    public static void showTutorialDialog(Fragment fragment) {
        showInfoDialog(fragment.getActivity());
    }

    public static void onDataReceived(Fragment fragment, DaasInvocationListener listener) {
        showDaasDialog(fragment.getActivity(), listener);
    }

    public static void attachListener(Fragment fragment, DaasInvocationListener listener) {
        showDaasDialog(fragment.getActivity(), listener);
    }

    public static void invokeDaas(Fragment fragment, DaasInvocationListener listener) {
        showDaasDialog(fragment.getActivity(), listener);
    }

    public static void openDialog(Fragment fragment) {
        showInfoDialog(fragment.getActivity());
    }

    public static void closeDialog(Fragment fragment) {
        dismiss(fragment.getActivity());
    }

    public static void setDaasListener(Fragment fragment, DaasInvocationListener listener) {
        showDaasDialog(fragment.getActivity(), listener);
    }

    public static void dismissActivityDialogs(Fragment fragment) {
        dismiss(fragment.getActivity());
    }

    public static void showErrorInfo(Fragment fragment, DaasInvocationListener listener) {
        showErrorDialog(fragment.getActivity(), listener);
    }

    /**
     * The screen's progress while a call runs, on the fragment's app screen.
     */
    public static void showLoading(Fragment fragment) {
        if (fragment.getActivity() instanceof com.lorsatix.sg.syviro.ui.base.AppBaseActivity) {
            ((com.lorsatix.sg.syviro.ui.base.AppBaseActivity<?>) fragment.getActivity()).showProgress("");
        }
    }

    public static void dismissLoading(Fragment fragment) {
        dismiss(fragment.getActivity());
    }

    /**
     * The page has loaded: the dialog shown while it loaded is closed.
     */
    public static void onPageReady(Fragment fragment) {
        dismiss(fragment.getActivity());
    }

    public static void handleDaasInvocation(Fragment fragment, DaasInvocationListener listener) {
        showDaasDialog(fragment.getActivity(), listener);
    }

    public static void showDefaultDialog(Fragment fragment) {
        showInfoDialog(fragment.getActivity());
    }

    public static void dismissDefaultDialog(Fragment fragment) {
        dismiss(fragment.getActivity());
    }

    public static void showErrorDialog(Fragment fragment) {
        showErrorDialog(fragment.getActivity());
    }

    public static void showInfoDialog(Fragment fragment) {
        showInfoDialog(fragment.getActivity());
    }

    public static void showAlertDialog(Fragment fragment) {
        showErrorDialog(fragment.getActivity());
    }

    public static void showWarningDialog(Fragment fragment) {
        showErrorDialog(fragment.getActivity());
    }

    public static void showConfirmDialog(Fragment fragment) {
        showInfoDialog(fragment.getActivity());
    }

    public static void showConfirmationDialog(Fragment fragment) {
        showInfoDialog(fragment.getActivity());
    }

    public static void setInvocationListener(Fragment fragment, DaasInvocationListener listener) {
        showDaasDialog(fragment.getActivity(), listener);
    }

    /**
     * The login payload of a fragment screen that sends no PIN: none.
     */
    public static String buildLoginMessage(Fragment fragment, String message, String executionContext, String orientation, LoginRequest request) {
        return null;
    }

    public static String prepareLoginRequest(Fragment fragment, String mobileNumber, String executionContext, String osVersion, LoginRequest request) {
        return buildLoginMessage(fragment, mobileNumber, executionContext, osVersion, request);
    }

    /**
     * Tells the user that a threat was found on the device.
     */
    public static void showHighRiskAlert(Fragment fragment) {
        show(fragment.getActivity(), R.string.high_risk_alert_message, null);
    }

    private static void show(Activity activity, int messageRes, DaasInvocationListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        clear(activity);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    d.dismiss();
                    if (listener != null) {
                        listener.callbackWithAction(ACTION_OK, null);
                    }
                })
                .create();
        dialog.setOnDismissListener(d -> { if (SHOWN.get(activity) == d) SHOWN.remove(activity); });
        SHOWN.put(activity, dialog);
        dialog.show();
    }
}
