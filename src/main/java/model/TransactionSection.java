package model;

import java.util.ArrayList;
import java.util.List;

import sectioned.ApplyPLWithoutCCCLInputForm1Contract;

/**
 * A titled group of a history list (e.g. the transactions of one month) with the total of its
 * amounts as shown.
 */
public class TransactionSection implements ApplyPLWithoutCCCLInputForm1Contract.Section<Transaction> {

    private String title;
    private String total;
    private List<Transaction> transactions = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    @Override
    public List<Transaction> getChildItems() {
        return transactions;
    }
}
