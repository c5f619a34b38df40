/*
 * Converts the source accounts of an initiated transfer into ResultParentAccount entries for the
 * account pickers, with one child wallet for each currency in an account's ccyList.
 * toParentAccounts maps a list one account at a time through toParentAccount, and
 * toParentAccountsWithNumber picks one entry from that result.
 */
package cj0;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.AccountChildModel;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the source accounts of an initiated transfer into the accounts the pickers show: one
 * currency wallet per currency of an account's ccyList.
 */
public final class ApplyPLWithoutCCCLInputForm1Contract {

    private ApplyPLWithoutCCCLInputForm1Contract() {
    }

    public static ResultParentAccount toParentAccount(SourceAccount source) {
        List<AccountChildModel> children = new ArrayList<>();
        if (source.ccyList != null) {
            // The currencies may be separated by pipes or commas, and blank pieces are skipped, so
            // "SGD|USD,,EUR" gives three wallets: SGD, USD and EUR.
            for (String ccy : source.ccyList.split("[|,]")) {
                if (!ccy.trim().isEmpty()) {
                    children.add(new AccountChildModel(null, ccy.trim(), null, null));
                }
            }
        }
        // The name prefers displayField1 and falls back to the account name when it is null.
        String name = source.displayField1 != null ? source.displayField1 : source.getAccountName();
        // Without a ccyList the single currency code fills the ccy list. Children are attached
        // only when there are two or more, so "SGD" alone gives an empty child list.
        return new ResultParentAccount.Builder(name, source.getAccountNumber())
                .formattedAccountNumber(source.getFormattedAccountNumber())
                .withAccountCategory(source.getAccountCategory())
                .withAccountSysgenId(source.getAccountSysgenId())
                .withCcyList(source.ccyList != null ? source.ccyList : source.getCcyCode())
                .withProdBrand(source.prodBrand)
                .availableBalance(source.getDisplayField3())
                .listChild(children.size() > 1 ? children : new ArrayList<>())
                .build();
    }

    public static List<ResultParentAccount> toParentAccounts(List<SourceAccount> sources) {
        List<ResultParentAccount> accounts = new ArrayList<>();
        // A null list gives an empty result instead of failing.
        if (sources != null) {
            for (SourceAccount source : sources) {
                accounts.add(toParentAccount(source));
            }
        }
        return accounts;
    }

    /**
     * The account whose formatted account number is formattedNumber, else the first; null for
     * no accounts.
     */
    public static ResultParentAccount toParentAccountsWithNumber(List<SourceAccount> sources, String formattedNumber) {
        List<ResultParentAccount> accounts = toParentAccounts(sources);
        for (ResultParentAccount account : accounts) {
            // The match ignores case. A null formattedNumber matches nothing, so the first account
            // is returned.
            if (formattedNumber != null && formattedNumber.equalsIgnoreCase(account.getFormattedAccountNumber())) {
                return account;
            }
        }
        return accounts.isEmpty() ? null : accounts.get(0);
    }
}
