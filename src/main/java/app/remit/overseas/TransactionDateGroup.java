/*
 * Holds one day's transactions as a section of an expandable list.
 * RemitTransactionsPresenter.toTransactionGroups fills it with a formatted date label, an empty
 * header and a list from its grouping map. setItems keeps that list by reference, so getChildItems
 * returns the same list object.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.models.elrinix.request.TransactionHistoryDetails;

import java.util.List;

import app.ui.expandable.ExpandableParent;

public class TransactionDateGroup implements ExpandableParent<TransactionHistoryDetails> {

    public List<TransactionHistoryDetails> items;

    public String date;

    public String header;

    public String getDate() {
        return date;
    }

    public void setItems(final List<TransactionHistoryDetails> items) {
        this.items = items;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    @Override
    public List<TransactionHistoryDetails> getChildItems() {
        return items;
    }

}
