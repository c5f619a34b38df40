/*
 * Gathers one bill's payment fields through setters, to go into a PayBillRequest's list of bills.
 * Plain strings sit beside three nested objects: the date as a TransferDate with its pattern, the
 * amount as an AmountInfo with its currency, and the paying account as a PayFromAccount. Nothing
 * is checked or defaulted, so a field stays null until its setter runs.
 */
package request;

/**
 * One bill to pay: the biller and the customer's reference with it, immediately or on a date, the
 * amount and the account it is paid from.
 */
public class PayBillItem {

    private String billCorpCode;
    private String billerName;
    private String billCorpShortName;
    private String billReferenceNumber;
    private String transferType;
    private String requestTime;
    private String accountCategory;
    private TransferDate transferDate;
    private AmountInfo amount;
    private PayFromAccount payFromAccount;

    public void setBillCorpCode(String billCorpCode) {
        this.billCorpCode = billCorpCode;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setBillCorpShortName(String billCorpShortName) {
        this.billCorpShortName = billCorpShortName;
    }

    public void setBillReferenceNumber(String billReferenceNumber) {
        this.billReferenceNumber = billReferenceNumber;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setAccountCategory(String accountCategory) {
        this.accountCategory = accountCategory;
    }

    public void setTransferDate(TransferDate transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * The nested objects are held by reference, so later changes to one show in this item.
     */
    public void setAmount(AmountInfo amount) {
        this.amount = amount;
    }

    public void setPayFromAccount(PayFromAccount payFromAccount) {
        this.payFromAccount = payFromAccount;
    }
}
