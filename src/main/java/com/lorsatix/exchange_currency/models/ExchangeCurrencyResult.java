/*
 * A plain holder for the outcome of an exchange, with one getter and one setter per field and no
 * checks. Nothing in the class fills the fields, so each stays null until a caller sets it. Every
 * value is kept as text; the timestamp in particular is stored and returned without being parsed.
 */
package com.lorsatix.exchange_currency.models;

/**
 * Outcome of a submitted currency exchange: the server's code and message, the transaction's
 * reference number, status and time.
 */
public class ExchangeCurrencyResult {

    private String code;
    private String message;
    private String transactionReferenceNumber;
    private String transactionStatus;
    private String timestamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTransactionReferenceNumber() {
        return transactionReferenceNumber;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber) {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
