/*
 * Mutable holder for one transfer: type, name and code strings, a reference, an Account, a
 * PaymentChannel and an amount. Fields are public, so the getters and setters are not the only way
 * in, and nothing here checks or derives values.
 */
package app.models;

import com.lorsatix.paynow_transfer.models.Account;

import app.payment.PaymentChannel;

public class TransferDetails {
    public String type;
    public String name;
    public String code;

    public String reference;
    public Account account;
    public PaymentChannel details;
    /**
     * Boxed, so null means no amount was set; unboxing a null amount in arithmetic throws
     * NullPointerException.
     */
    public Double amount;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Account getAccount() {
        return account;
    }

    public PaymentChannel getDetails() {
        return details;
    }

    public Double getAmount() {
        return amount;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setDetails(PaymentChannel details) {
        this.details = details;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
