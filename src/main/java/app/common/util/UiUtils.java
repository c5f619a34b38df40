/*
 * Static UI helpers: a time-plus-random identifier, activity transition animations, restarting an
 * activity while carrying over an "event_Payload" extra, and building and showing a standard
 * AlertDialog.
 */
package app.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import core.AppContext;
import logging.Logger;
import res.AnimRes;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;

public class UiUtils {
    /**
     * The id is "AD", then epoch milliseconds, then a random double, with all dots removed. With
     * 1000 ms and 0.25 it gives "AD10000.25", which becomes "AD1000025". If SHA1PRNG is
     * unavailable, the random part stays 0.0 and contributes "00".
     */
    public static String generateUniqueId() {
        double radomStr = 0;
        SecureRandom sr = null;
        try {
            sr = SecureRandom.getInstance("SHA1PRNG");
            // These 512 bytes are drawn from the generator, and only the nextDouble that follows
            // feeds the id.
            byte[] buffer = new byte[512];
            sr.nextBytes(buffer);
            radomStr = sr.nextDouble();
            Logger.d("", "radomStr-----" + radomStr);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return ("AD" + new Date().getTime() + radomStr)
                .replace(".", "");

    }

    /**
     * Each transition helper takes effect only when called right after startActivity or finish on
     * the same activity.
     */
    public static void transitionSlideInLeft(Activity activity) {
        activity.overridePendingTransition(AnimRes.activity_transition_in, AnimRes.no_anim);
    }

    public static void transitionSlideUp(Activity activity) {
        activity.overridePendingTransition(AnimRes.trans_up, AnimRes.no_anim);
    }

    public static void transitionSlideDown(Activity activity) {
        activity.overridePendingTransition(AnimRes.no_anim, AnimRes.trans_down);
    }

    public static void transitionSlideOut(Activity activity) {
        activity.overridePendingTransition(AnimRes.no_anim, AnimRes.activity_transition_out);
    }

    /**
     * Convenience method to restart an activity
     *
     * @param mActivity the activity that need to be restarted
     * @param snpIntent the intent to be used
     */
    public static void restartActivity(Activity mActivity, Intent snpIntent) {
        Logger.log("UIUtils", "restartActivity");
        // The payload is read from AppContext's current activity, not from mActivity. It is then
        // cleared there, so the same payload moves to the new intent only once.
        ArrayList<String> isPayloadActive = AppContext.getCurrentActivity().getIntent()
                .getStringArrayListExtra("event_Payload");
        AppContext.getCurrentActivity().getIntent()
                .putStringArrayListExtra("event_Payload", null);
        if (isPayloadActive != null) {
            snpIntent.putExtra("event_Payload", isPayloadActive);
            Logger.log("AWS", "restartActivity and payload pass it to next screen:" + isPayloadActive);
        } else {
            Logger.log("AWS", "restartActivity empty payload:");
        }
        // Zero animations are set both before and after finish, and the intent carries
        // FLAG_ACTIVITY_NO_ANIMATION, so neither the closing nor the opening screen animates.
        mActivity.overridePendingTransition(0, 0);
        snpIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mActivity.finish();
        mActivity.overridePendingTransition(0, 0);
        mActivity.startActivity(snpIntent);
    }

    /**
     * Convenience method to build an alert dialog
     *
     * @param context           the passed context
     * @param title             the dialog title
     * @param message           the message to be shown
     * @param positiveText      the positive text
     * @param negativeText      negative text
     * @param positiveListener  positive listener
     * @param negativeListener  negative lstener
     * @return the dialog, already shown
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              String positiveText, String negativeText,
                                              android.content.DialogInterface.OnClickListener positiveListener,
                                              android.content.DialogInterface.OnClickListener negativeListener) {
        // A null positive or negative text leaves that button off the dialog. The listeners are
        // used only with their buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        if (positiveText != null) {
            dialog.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();

        return alertDialog;
    }
}
