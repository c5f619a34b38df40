package contract;

import android.content.Context;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the first ad hoc transfer screen.
 */
public interface AdhocInitialContract extends AppBaseView<AdhocInitialView> {

    /**
     * The display title of a payee category.
     */
    String getCategoryTitle(Context context, String category);

    /**
     * Starts a transfer to the chosen payee; the view gets the response.
     */
    void initiateTransfer(Payee payee);

    /**
     * The banks a one-time recipient may be at, for the one-time page.
     */
    void loadBanks(io.reactivex.functions.Consumer<java.util.List<com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.Bank>> onBanks);

    /**
     * Names a one-time recipient at another local bank; the bank checks it and answers it as a
     * payee, which onPayee gets.
     */
    void addOneTimeRecipient(String bankCode, String name, String accountNumber, io.reactivex.functions.Consumer<Payee> onPayee);

    void fetchLifestyleOffers();
}
