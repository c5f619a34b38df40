/*
 * Mutable view model for one transaction entry in a month listing. It combines display strings
 * (date, amounts, labels, card details), status and approval codes, an Offers object from the
 * intelligent banking presentment package, and references to a financial and a non-financial
 * detail model. It does no work of its own: every setter stores its argument, every getter returns
 * the stored value, and the constructor only writes a debug log line.
 */
package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;

import logging.Logger;

public class TransactionsMonthModel {

    private String txnDate;
    private String txnId;
    private String currencyText;
    /**
     * Amounts are strings, not numbers, so any arithmetic must parse them first.
     */
    private String debitAmt;
    private String labelName;
    private String labelCode;
    private String headerTitle;
    private String labelAmount;
    private String cardNumber;
    private String cardShortName;
    private String cardThumbNailImage;
    private String transactionCategory;
    private String paymentType;
    private String txnCode;
    /**
     * Primitive flag that defaults to false. It is accessed through setNonFinTxn and isNonFinTxn,
     * and this class never checks it against which of nonFinTxnListModel or finTxnListModel is
     * set.
     */
    private boolean isNonFinTxn;
    /**
     * Offer data attached to the entry; null until setOffers is called.
     */
    private Offers offers;
    private NonFinTxnListModel nonFinTxnListModel;
    private FinTxnListModel finTxnListModel;
    private String accountNumber;
    private String accountName;
    private String transactionStatus;
    private String declineCode;
    private String approvalCode;
    private String txnRef1;
    private String offerType;
    /**
     * Typed as Object, so readers must cast to whatever type the producer stored; nothing here
     * checks that type.
     */
    private Object eligibleTransactionItems;
    /**
     * Primitive, so it is false until set; it is read through getConvertibleInstalment.
     */
    private boolean convertibleInstalment;
    private String serverDate;

    public void setCardShortName(String cardShortName) {
        this.cardShortName = cardShortName;
    }

    public void setCardThumbNailImage(String cardThumbNailImage) {
        this.cardThumbNailImage = cardThumbNailImage;
    }

    public void setConvertibleInstalment(boolean convertibleInstalment) {
        this.convertibleInstalment = convertibleInstalment;
    }

    public void setCurrencyText(String currencyText) {
        this.currencyText = currencyText;
    }

    public void setDebitAmt(String debitAmt) {
        this.debitAmt = debitAmt;
    }

    public void setDeclineCode(String declineCode) {
        this.declineCode = declineCode;
    }

    public String getCurrencyText() {
        return currencyText;
    }

    public String getDebitAmt() {
        return debitAmt;
    }

    public Object getEligibleTransactionItems() {
        return eligibleTransactionItems;
    }

    public void setEligibleTransactionItems(Object eligibleTransactionItems) {
        this.eligibleTransactionItems = eligibleTransactionItems;
    }

    public void setFinTxnListModel(FinTxnListModel finTxnListModel) {
        this.finTxnListModel = finTxnListModel;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setLabelAmount(String labelAmount) {
        this.labelAmount = labelAmount;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Assigns the isNonFinTxn field; under bean naming, this setter pairs with the isNonFinTxn
     * getter.
     */
    public void setNonFinTxn(boolean nonFinTxn) {
        isNonFinTxn = nonFinTxn;
    }

    public void setNonFinTxnListModel(NonFinTxnListModel nonFinTxnListModel) {
        this.nonFinTxnListModel = nonFinTxnListModel;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setOffers(Offers offers) {
        this.offers = offers;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTransactionCategory(String transactionCategory) {
        this.transactionCategory = transactionCategory;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTxnCode(String txnCode) {
        this.txnCode = txnCode;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setTxnRef1(String txnRef1) {
        this.txnRef1 = txnRef1;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardShortName() {
        return cardShortName;
    }

    public String getCardThumbNailImage() {
        return cardThumbNailImage;
    }

    public String getDeclineCode() {
        return declineCode;
    }

    public FinTxnListModel getFinTxnListModel() {
        return finTxnListModel;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getLabelAmount() {
        return labelAmount;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelName() {
        return labelName;
    }

    public NonFinTxnListModel getNonFinTxnListModel() {
        return nonFinTxnListModel;
    }

    public String getOfferType() {
        return offerType;
    }

    public Offers getOffers() {
        return offers;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getTransactionCategory() {
        return transactionCategory;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTxnCode() {
        return txnCode;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    /**
     * Returns the value passed to setConvertibleInstalment, or false if it was never called.
     */
    public boolean getConvertibleInstalment() {
        return convertibleInstalment;
    }

    public boolean isNonFinTxn() {
        return isNonFinTxn;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Writes a debug log entry on every construction, so building a month's rows logs once per
     * row.
     */
    public TransactionsMonthModel() {
        Logger.d("TransactionsMonthModel");
    }


}
