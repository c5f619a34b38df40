package accounts;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.AccountChildModel;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns payees into the accounts an account list shows, and applies a chosen currency wallet to
 * its account.
 */
public final class ApplyPLWithoutCCCLInputForm1Contract {

    private ApplyPLWithoutCCCLInputForm1Contract() {
    }

    /**
     * The payee as an account: one currency wallet per currency of its ccyList
     * ("SGD|USD" or "SGD,USD").
     */
    public static ResultParentAccount getParentAccount(Payee payee) {
        if (payee == null) {
            return null;
        }
        List<AccountChildModel> children = new ArrayList<>();
        if (payee.getCcyList() != null) {
            for (String ccy : payee.getCcyList().split("[|,]")) {
                if (!ccy.trim().isEmpty()) {
                    children.add(new AccountChildModel(null, ccy.trim(), null, null));
                }
            }
        }
        ResultParentAccount account = new ResultParentAccount.Builder(payee.getPayeeName(), payee.getFormattedAccNumber())
                .formattedAccountNumber(payee.getFormattedAccNumber())
                .withAccountCategory(payee.getAccountCategory())
                .withCcyList(payee.getCcyList())
                .listChild(children.size() > 1 ? children : new ArrayList<>())
                .build();
        account.payeeId = payee.getPayeeId();
        account.bankName = payee.getBankName();
        return account;
    }

    public static List<ResultParentAccount> toParentAccounts(List<Payee> payees) {
        List<ResultParentAccount> accounts = new ArrayList<>();
        for (Payee payee : payees) {
            accounts.add(getParentAccount(payee));
        }
        return accounts;
    }

    /**
     * The account with only the chosen wallet selected; with duplicate currencies only the first
     * wallet of that currency is marked. Null without an account.
     */
    public static ResultParentAccount applyChildSelection(AccountChildModel child, ResultParentAccount account,
                                                         boolean hasDuplicateCurrency) {
        if (account == null || child == null) {
            return null;
        }
        boolean marked = false;
        for (AccountChildModel wallet : account.getListChild()) {
            boolean same = wallet.getWalletCcy() != null && wallet.getWalletCcy().equalsIgnoreCase(child.getWalletCcy());
            wallet.setSelected(same && !marked);
            if (same && hasDuplicateCurrency) {
                marked = true;
            }
        }
        account.hasDuplicateCurrencies = hasDuplicateCurrency;
        return account;
    }

    /**
     * The account's wallet in currency whose portfolio id is formattedPortfolioId, as the selected
     * one of the account; null when the account has no such wallet.
     */
    public static ResultParentAccount findPortfolioAccount(String currency, String formattedPortfolioId,
                                                          ResultParentAccount account) {
        if (account == null || account.getListChild() == null) {
            return null;
        }
        for (AccountChildModel wallet : account.getListChild()) {
            if (wallet.getWalletCcy() != null && wallet.getWalletCcy().equalsIgnoreCase(currency)
                    && (formattedPortfolioId == null || formattedPortfolioId.isEmpty()
                    || formattedPortfolioId.equals(wallet.getWalletFormattedPortfolioId()))) {
                return applyChildSelection(wallet, account, false);
            }
        }
        return null;
    }
}
