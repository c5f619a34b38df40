package mailing;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtbenefit.network.DisplayMailingAddressResponse;

import analytics.AnalyticsTracker;

/**
 * The dialog that shows the mailing address a registration code goes to.
 */
public class AppConfig {

    /**
     * Shows the address: confirming it runs onConfirm, asking for the code again runs onResend,
     * and onClosed runs whenever the dialog goes. pageName is the page the dialog is tracked as.
     */
    public void showMailingAddressDialog(Context context, DisplayMailingAddressResponse response, Runnable onConfirm,
            Runnable onResend, Runnable onClosed, String pageName) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", pageName)
                .build()
                .trackWithoutContext(true);
        new AlertDialog.Builder(context)
                .setTitle(R.string.kht_mailing_address_title)
                .setMessage(response.mailingAddressParam1)
                .setPositiveButton(R.string.kht_mailing_address_confirm, (dialog, which) -> onConfirm.run())
                .setNegativeButton(R.string.kht_mailing_address_resend, (dialog, which) -> onResend.run())
                .setOnDismissListener(dialog -> onClosed.run())
                .show();
    }
}
