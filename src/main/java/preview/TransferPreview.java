package preview;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

/**
 * An own-account transfer as entered, before it is confirmed: from which account to which payee,
 * the amount and its currencies, and the transfer date. The entry screen stores it as JSON under
 * "own_transfer_preview" for the confirmation screen.
 */
public class TransferPreview {

    /**
     * The pattern of transferDate, formattedDate and logicalDate.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public ResultParentAccount sourceAccount;
    public Payee payee;
    public String amount;
    public String amountCurrency;
    public String creditCurrency;
    public String debitCurrency;
    public String transferDate;
    public String dateLabel;
    public String logicalDate;
    public String formattedDate;
    public String accountNumber;
    public String transactionTimeValid;
    public String oetPayload;

    public ResultParentAccount getSourceAccount() {
        return sourceAccount;
    }

    public Payee getPayee() {
        return payee;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public String getCreditCurrency() {
        return creditCurrency;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public String getLogicalDate() {
        return logicalDate;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getDateFormat() {
        return DATE_FORMAT;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String isTransactionTimeValid() {
        return transactionTimeValid;
    }

    public String getOetPayload() {
        return oetPayload;
    }
}
