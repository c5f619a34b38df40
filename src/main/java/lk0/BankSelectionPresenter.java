/*
 * Builds the list of banks whose display value contains the typed text, ignoring case. Matches
 * keep their order in allBanks, and the result is pushed to the dialog if it is still attached.
 */
package lk0;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the SG payee bank list by the text typed in the bank selection dialog.
 */
public class BankSelectionPresenter extends AppBasePresenter<DaasMessage>
        implements ApplyPLWithoutCCCLInputForm1Contract<DaasMessage> {

    @Override
    public void filter(String query, ArrayList<DropDownItem> allBanks) {
        // A null or blank query becomes "" and matches every bank. For example, " dbs " becomes
        // "dbs".
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<DropDownItem> matches = new ArrayList<>();
        if (allBanks != null) {
            for (DropDownItem bank : allBanks) {
                String name = bank.getValue();
                // The match is a substring match, so "bank" matches any name containing it. A bank
                // with a null name matches only the empty query.
                if (needle.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(needle))) {
                    matches.add(bank);
                }
            }
        }
        // A detached view drops the result. A null allBanks still sends an empty list.
        if (getView() != null) {
            getView().updateBankList(matches);
        }
    }
}
