package common;

import android.app.AlertDialog;
import android.content.Context;

import res.StringRes;

/**
 * Payee-screen helpers for the fraud-prompt outcome.
 */
public final class BankIconResolver {

    private BankIconResolver() {
    }

    /**
     * Shows the generic error when no fraud prompt could be shown.
     */
    public static void showDefaultError(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(StringRes.unknown_error)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * What a screen shows when loading its fraud prompt brought none: the generic error.
     */
    public static void handleNoFraudPrompt(Context context) {
        showDefaultError(context);
    }
}
