package model;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;

/**
 * One row of a transaction history list: its title, the line under it (category) and amount as
 * shown, over the transaction itself (its detail).
 */
public class Transaction {

    private final String title;
    private final String category;
    private final String amount;
    private final TxnHistory detail;

    public Transaction(String title, String category, String amount, TxnHistory detail) {
        this.title = title;
        this.category = category;
        this.amount = amount;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getAmount() {
        return amount;
    }

    public TxnHistory getDetail() {
        return detail;
    }

    /**
     * The amount in the foreign currency it was spent in, or null.
     */
    public String getForeignAmount() {
        return detail.getFcyAmount();
    }

    public String getForeignCurrency() {
        return detail.getFcyCurrency();
    }
}
