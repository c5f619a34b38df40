package icons;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import java.util.Locale;

import res.DrawableIds;

/**
 * Picks the icon shown for a payee's bank.
 */
public final class BankIconResolver {

    /**
     * No bank icon: the payee's initials are shown instead.
     */
    public static final int NO_ICON = Integer.MIN_VALUE;

    private BankIconResolver() {
    }

    /**
     * The app's own bank icon for its own and POSB accounts; NO_ICON for other banks.
     */
    public static int resolveIcon(Payee payee) {
        if (payee == null || payee.getBankName() == null) {
            return NO_ICON;
        }
        String bank = payee.getBankName().toUpperCase(Locale.ROOT);
        if (bank.contains("POSB")) {
            return DrawableIds.posb;
        }
        if (bank.contains("DBS")) {
            return DrawableIds.ic_dbsroundicon;
        }
        return NO_ICON;
    }

    /**
     * No fraud prompt could be shown: the generic error, as the SG payee form shows it.
     */
    public static void showFallback(android.content.Context context) {
        common.BankIconResolver.showDefaultError(context);
    }
}
