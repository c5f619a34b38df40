/*
 * Fills one TransferPreview through chained setters. Each setter writes a single field and returns
 * the builder, so the calls can come in any order, and a later call for the same field overwrites
 * the earlier one. No value is checked, and a field left unset keeps whatever a new
 * TransferPreview holds. build hands back the very object the setters wrote into, so setter calls
 * made after build still change it.
 */
package tj0;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import preview.TransferPreview;

/**
 * Builds a TransferPreview step by step.
 */
public class TransferPreviewBuilder {

    /**
     * One preview per builder: using the builder again gives back the same object with the earlier
     * values still in it.
     */
    private final TransferPreview preview = new TransferPreview();

    public TransferPreviewBuilder withAccount(ResultParentAccount sourceAccount) {
        preview.sourceAccount = sourceAccount;
        return this;
    }

    public TransferPreviewBuilder withPayee(Payee payee) {
        preview.payee = payee;
        return this;
    }

    public TransferPreviewBuilder withAmountCurrency(String amountCurrency) {
        preview.amountCurrency = amountCurrency;
        return this;
    }

    public TransferPreviewBuilder withCreditCurrency(String creditCurrency) {
        preview.creditCurrency = creditCurrency;
        return this;
    }

    public TransferPreviewBuilder withDebitCurrency(String debitCurrency) {
        preview.debitCurrency = debitCurrency;
        return this;
    }

    public TransferPreviewBuilder withAmount(String amount) {
        preview.amount = amount;
        return this;
    }

    /**
     * Sets transferDate only; formattedDate and logicalDate are separate fields, and none of them
     * is derived from another here.
     */
    public TransferPreviewBuilder withDate(String date) {
        preview.transferDate = date;
        return this;
    }

    public TransferPreviewBuilder withDateLabel(String dateLabel) {
        preview.dateLabel = dateLabel;
        return this;
    }

    public TransferPreviewBuilder withLogicalDate(String logicalDate) {
        preview.logicalDate = logicalDate;
        return this;
    }

    public TransferPreviewBuilder withAccountNumber(String accountNumber) {
        preview.accountNumber = accountNumber;
        return this;
    }

    public TransferPreviewBuilder withFormattedDate(String formattedDate) {
        preview.formattedDate = formattedDate;
        return this;
    }

    public TransferPreviewBuilder withTransactionTimeValid(String transactionTimeValid) {
        preview.transactionTimeValid = transactionTimeValid;
        return this;
    }

    public TransferPreviewBuilder withOetPayload(String oetPayload) {
        preview.oetPayload = oetPayload;
        return this;
    }

    public TransferPreview build() {
        return preview;
    }
}
