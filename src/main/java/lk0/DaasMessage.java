package lk0;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.List;

/**
 * The SG payee bank selection dialog, as its presenter updates it.
 */
public interface DaasMessage extends AppView {

    /**
     * Shows the banks matching the search.
     */
    void updateBankList(List<DropDownItem> bankList);
}
