/*
 * Groups signature-screen accounts under a fixed heading; each nested subclass only picks its
 * heading. The package-private constructor limits further groups to subclasses in this package.
 * SignatureAccountAdapter turns each group into a heading row followed by one row per account.
 */
package accountsignature;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of accounts on the signature screen: its heading and its accounts.
 */
public abstract class ApplyPLWithoutCCCLInputForm1Contract {

    private final String title;
    /**
     * Starts as an empty list, so a group with no accounts set yields only its heading row.
     * setAccounts stores the caller's list itself, not a copy.
     */
    private List<AccountItem> accounts = new ArrayList<>();

    ApplyPLWithoutCCCLInputForm1Contract(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<AccountItem> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountItem> accounts) {
        this.accounts = accounts;
    }

    public static class DepositGroup extends ApplyPLWithoutCCCLInputForm1Contract {
        public DepositGroup() {
            super("Deposits");
        }
    }

    public static class PelvetiaGroup extends ApplyPLWithoutCCCLInputForm1Contract {
        public PelvetiaGroup() {
            super("Pelvetia");
        }
    }

    public static class InvestmentGroup extends ApplyPLWithoutCCCLInputForm1Contract {
        public InvestmentGroup() {
            super("Investments");
        }
    }

    public static class RetirementGroup extends ApplyPLWithoutCCCLInputForm1Contract {
        public RetirementGroup() {
            super("Retirement");
        }
    }

    public static class PrivateBankingGroup extends ApplyPLWithoutCCCLInputForm1Contract {
        public PrivateBankingGroup() {
            super("Private Banking");
        }
    }
}
