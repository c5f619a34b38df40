package payeetype;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request.InitiateSGPayeeRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the local payee type list.
 */
public interface SGPayeeTypePresenter<V extends SGPayeeTypeView> extends AppBaseView<V> {

    /**
     * Starts adding an SG payee of the given type key; the view hears onInitiateSgPayeeSuccess.
     */
    void initiateSgPayee(InitiateSGPayeeRequest request, String type);

    /**
     * Asks for the fraud prompt offers of the flow; the view shows them through
     * displayFraudPromptAlerts.
     */
    void getFraudPromptOfferCodes(String flowNameType, String transID);

    /**
     * Records that the fraud prompt was shown and confirmed.
     */
    void crossSellOffersFPImpressions(String flowNameType, String transID);
}
