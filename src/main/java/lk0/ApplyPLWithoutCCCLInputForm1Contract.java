package lk0;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.ArrayList;

/**
 * Presenter of the SG payee bank selection dialog.
 */
public interface ApplyPLWithoutCCCLInputForm1Contract<V extends DaasMessage> extends AppBaseView<V> {

    /**
     * Finds the banks of allBanks whose name contains query; the view receives them in
     * updateBankList.
     */
    void filter(String query, ArrayList<DropDownItem> allBanks);
}
