package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models;

/**
 * One budget of a spending category: its category key (name), amount and currency, and the id and
 * reference the bank gave it.
 */
public class BudgetItem {
    private String id;
    private String refCode;
    private String name;
    private Double amount;
    private String currency;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
