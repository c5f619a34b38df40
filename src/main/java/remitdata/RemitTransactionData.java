package remitdata;

import com.lorsatix.remittance.states.models.AccountItem;
import com.lorsatix.remittance.states.models.RemitDetails;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.Purpose;

import java.util.List;

/**
 * A remittance as the journey holds it: what was entered, the corridor's purposes, the sender's
 * accounts and amounts, and the agent bank's charge.
 */
public class RemitTransactionData {

    private RemitDetails remitDetails;
    private List<Purpose> purposes;
    private SenderState senderState;
    private AgentCharge agentCharge;

    public RemitTransactionData(RemitDetails remitDetails, List<Purpose> purposes, SenderState senderState) {
        this.remitDetails = remitDetails;
        this.purposes = purposes;
        this.senderState = senderState;
    }

    public RemitDetails getRemitDetails() {
        return remitDetails;
    }

    public List<Purpose> getPurposes() {
        return purposes;
    }

    public SenderState getSenderState() {
        return senderState;
    }

    public AgentCharge getAgentCharge() {
        return agentCharge;
    }

    /**
     * The sender's accounts, the one chosen, and the amounts it is debited.
     */
    public static class SenderState {
        private List<AccountItem> accounts;
        private AccountItem selectedAccount;
        private AmountDetails amountDetails;

        public SenderState(List<AccountItem> accounts, AccountItem selectedAccount, AmountDetails amountDetails) {
            this.accounts = accounts;
            this.selectedAccount = selectedAccount;
            this.amountDetails = amountDetails;
        }

        public List<AccountItem> getAccounts() {
            return accounts;
        }

        public AccountItem getSelectedAccount() {
            return selectedAccount;
        }

        public AmountDetails getAmountDetails() {
            return amountDetails;
        }
    }

    /**
     * The SGD amount of the remittance and the sender's fee.
     */
    public static class AmountDetails {
        private String sgdAmount;
        private double fee;

        public AmountDetails(String sgdAmount, double fee) {
            this.sgdAmount = sgdAmount;
            this.fee = fee;
        }

        public String getSgdAmount() {
            return sgdAmount;
        }

        public double getFee() {
            return fee;
        }
    }

    /**
     * The agent bank's charge (WIR payees).
     */
    public static class AgentCharge {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
