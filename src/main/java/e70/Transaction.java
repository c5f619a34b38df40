/*
 * Immutable holder of one history transaction's display strings. The constructor sets every field
 * once, and only getters read them back, with no parsing, formatting or null checks, so callers
 * get back exactly the text they passed in.
 */
package e70;

import java.io.Serializable;

/**
 * A transaction of an account's history as its receipt shows it: the amount (signed, and its
 * label), the transaction amount, date, description and type.
 */
public class Transaction implements Serializable {

    private String amountLabel;
    /**
     * The amount and transactionAmount strings are separate, and the class never derives one from
     * the other, so a caller must fill both.
     */
    private String amount;
    private String transactionAmount;
    private String transactionDate;
    private String description;
    private String transactionType;

    /**
     * All six arguments are strings, so swapping two still compiles. Their order is label, amount,
     * transaction amount, date, description, type.
     */
    public Transaction(String amountLabel, String amount, String transactionAmount, String transactionDate,
            String description, String transactionType) {
        this.amountLabel = amountLabel;
        this.amount = amount;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
        this.description = description;
        this.transactionType = transactionType;
    }

    public String getAmountLabel() {
        return amountLabel;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
