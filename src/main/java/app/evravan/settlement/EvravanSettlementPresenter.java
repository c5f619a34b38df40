/*
 * Declares what the settlement screen's presenter offers. It turns server account and ATM card
 * lists into dropdown items, checks the numbers a user enters, takes the number back out of a
 * chosen item, reads flags from the employment response, and sends the settlement details. The
 * type parameter ties each presenter to a settlement view.
 */
package app.evravan.settlement;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.sg.syviro.models.evravan.model.DropdownListItem;
import com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse.EvravanEmploymentDetailsResponse;
import com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse.VikiATMCardsList;
import com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse.VikiSettlementAccountsList;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.data.EvravanAccountModel;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.List;

/**
 * An interface containing the service to be rendered
 * by the presenter implementation for the settlement screen
 */
public interface EvravanSettlementPresenter<V extends EvravanSettlementView> extends AppBaseView<V> {

    /**
     * Each returned item pairs an account number with display text built from that account's
     * description and number.
     */
    List<DropDownItem> buildSettlementAccountItems(List<VikiSettlementAccountsList> accountList);

    List<CommomRecyclerModel> toRecyclerModels(List<DropdownListItem> items);

    boolean isSettlementAccountValid(String siAddrAcctNum);

    void submitSettlementDetails(EvravanAccountModel model);

    boolean isSingaporeResident(EvravanAccountModel model);

    List<DropDownItem> buildAtmCardItems(List<VikiATMCardsList> atmCardList);

    boolean isAtmCardNumberValid(String siAtmCardNum);

    /**
     * Takes the full text of a selected dropdown item and returns its trailing number, or an empty
     * string.
     */
    String extractAccountNumber(String selectedItem);

    boolean hasAtmCard(EvravanEmploymentDetailsResponse response);

    boolean hasMca(EvravanEmploymentDetailsResponse response);

    /**
     * May drop the first entry of the given list and returns that list.
     */
    List<CommomRecyclerModel> removeCpfDefaultItem(List<CommomRecyclerModel> cpfbankcodeList);

}
