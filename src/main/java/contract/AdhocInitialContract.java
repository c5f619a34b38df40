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

    void fetchLifestyleOffers();
}
