package mappers;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.AccountsList;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank's source accounts as the account picker shows them.
 */
public final class AccountMapper {

    private AccountMapper() {
    }

    /**
     * One parent account per source account (name, number, scheme, brand, and the display field
     * that holds its balance text); an empty list for none.
     */
    public static List<ResultParentAccount> toParentAccounts(List<AccountsList> accounts) {
        List<ResultParentAccount> parents = new ArrayList<>();
        if (accounts != null) {
            for (AccountsList account : accounts) {
                parents.add(new ResultParentAccount.Builder(account.getDisplayField1(), account.getAccountNumber())
                        .formattedAccountNumber(account.getFormattedAccountNumber())
                        .accountSchemeCode(account.getAccountSchemeCode())
                        .prodBrand(account.getProdBrand())
                        .listChild(new ArrayList<>())
                        .displayField3(account.getDisplayField3())
                        .availableBalance(account.getDisplayField3())
                        .build());
            }
        }
        return parents;
    }
}
