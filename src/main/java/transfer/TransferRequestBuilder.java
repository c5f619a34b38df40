/*
 * Gathers the fields of a transfer to another local bank and turns them into a
 * FastTransferPreviewRequest. Each chained setter stores its value and returns the same builder.
 * The fields are public and can also be set directly. build reads them as they stand at that
 * moment and creates a new request on every call, so it can be called again after a change.
 */
package transfer;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferPreviewRequest;

/**
 * Collects what the customer entered for a transfer to another local bank and builds the preview
 * request the bank holds for confirmation.
 */
public class TransferRequestBuilder {

    public ResultParentAccount sourceAccount;
    public Payee payee;
    public String amount;
    public String destinationDetail;
    public String transferMode;
    public String purposeCode;
    public String comment;
    public String payeeCurrency;
    public String transferDate;
    public String serviceFee;
    public String serviceFeeCurrency;
    /**
     * When set, build sends it unchanged as the principal. When null, the principal falls back to
     * the formatted amount.
     */
    public String netAmount;

    public TransferRequestBuilder sourceAccount(ResultParentAccount sourceAccount) {
        this.sourceAccount = sourceAccount;
        return this;
    }

    public TransferRequestBuilder payee(Payee payee) {
        this.payee = payee;
        return this;
    }

    public TransferRequestBuilder amount(String amount) {
        this.amount = amount;
        return this;
    }

    public TransferRequestBuilder destinationDetail(String destinationDetail) {
        this.destinationDetail = destinationDetail;
        return this;
    }

    public TransferRequestBuilder transferMode(String transferMode) {
        this.transferMode = transferMode;
        return this;
    }

    public TransferRequestBuilder purposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
        return this;
    }

    public TransferRequestBuilder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public TransferRequestBuilder payeeCurrency(String payeeCurrency) {
        this.payeeCurrency = payeeCurrency;
        return this;
    }

    public TransferRequestBuilder transferDate(String transferDate) {
        this.transferDate = transferDate;
        return this;
    }

    public TransferRequestBuilder serviceFee(String serviceFee) {
        this.serviceFee = serviceFee;
        return this;
    }

    public TransferRequestBuilder serviceFeeCurrency(String serviceFeeCurrency) {
        this.serviceFeeCurrency = serviceFeeCurrency;
        return this;
    }

    public TransferRequestBuilder netAmount(String netAmount) {
        this.netAmount = netAmount;
        return this;
    }

    /**
     * The preview request: the source account's number, the amount (and, for FAST, the amount
     * net of the fee as principal), the mode, purpose, comment, payee and value date.
     */
    public FastTransferPreviewRequest build() {
        FastTransferPreviewRequest request = new FastTransferPreviewRequest();
        // A null source account leaves the account number null instead of failing here.
        request.accountNum = sourceAccount != null ? sourceAccount.getAccountNumber() : null;
        // Only the formatted amount is sent, never the raw string held in the field.
        request.amount = helpers.AmountUtils.formatAmount(amount);
        // netAmount is copied verbatim, without formatting. For example, amount "100" with
        // netAmount null gives principalAmnt equal to the formatted amount, while netAmount "98"
        // gives principalAmnt "98".
        request.principalAmnt = netAmount != null ? netAmount : request.amount;
        request.fastOrNonFast = transferMode;
        request.purposeCode = purposeCode;
        request.payerComments = comment;
        // A null payee leaves payeeId null.
        request.payeeId = payee != null ? payee.getPayeeId() : null;
        request.effectiveDate = transferDate;
        // Fixed at "Y" on every request this builder produces, whatever was set.
        request.tncFlag = "Y";
        return request;
    }
}
