package account;

import android.content.Context;

import com.lorsatix.sg.syviro.MBApplication;

/**
 * The customer's account type, as the app holds it in its settings under "AccountType".
 */
public final class AccountTypeHelper {

    private AccountTypeHelper() {
    }

    /**
     * Empty until the app has stored an account type.
     */
    public static String getAccountType(Context context) {
        Object accountType = MBApplication.getSettings().get("AccountType");
        return accountType instanceof String ? (String) accountType : "";
    }
}
