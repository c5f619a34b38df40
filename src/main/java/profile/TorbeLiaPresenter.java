package profile;

import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.request.enquire.GetCASAccountsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the PayNow profiles tab.
 */
public interface TorbeLiaPresenter<V extends TorbeLiaView> extends AppBaseView<V> {

    /**
     * Loads the customer's PayNow profiles; the view receives them in onCasAccountsLoaded.
     */
    void fetchCasAccounts(GetCASAccountsRequest request);
}
