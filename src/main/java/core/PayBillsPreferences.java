package core;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.paybills.models.LimitResponseMfe;
import com.lorsatix.paybills.ui.transfer.PayBillersTransferFragment;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * What the pay-bills flow shares while it runs: the day's limit the app handed it, the account
 * numbers and biller names of the bills picked, the host's navigator for the screens it opens
 * (the account selector, 7; the limit change, 6), and the edit screen waiting for a new limit.
 */
public final class PayBillsPreferences {

    /**
     * Opens a host screen by its number.
     */
    public interface PayBillsNavigator {
        void navigate(int screen, Object data, FragmentManager fragmentManager, Context context);
    }

    private static final PayBillsPreferences INSTANCE = new PayBillsPreferences();

    private LimitResponseMfe limit;
    private PayBillsNavigator navigator;
    private PayBillersTransferFragment transferFragment;
    private final Map<String, String> formattedNumbers = new HashMap<>();
    private final Map<String, String> billerNames = new HashMap<>();

    public static PayBillsPreferences getInstance() {
        return INSTANCE;
    }

    public LimitResponseMfe getLimit() {
        return limit;
    }

    public void setLimit(LimitResponseMfe limit) {
        this.limit = limit;
    }

    public PayBillsNavigator getNavigator() {
        return navigator;
    }

    public PayBillersTransferFragment getTransferFragment() {
        return transferFragment;
    }

    public void setTransferFragment(PayBillersTransferFragment transferFragment) {
        this.transferFragment = transferFragment;
    }

    /**
     * The account number as shown, for the number the bank takes.
     */
    public void putFormattedNumber(String unformatted, String formatted) {
        formattedNumbers.put(unformatted, formatted);
    }

    public String getFormattedNumber(String unformatted) {
        return formattedNumbers.get(unformatted);
    }

    /**
     * The biller's name, for its short name.
     */
    public void putBillerName(String shortName, String name) {
        billerNames.put(shortName, name);
    }

    public String getBillerName(String shortName) {
        return billerNames.get(shortName);
    }
}
