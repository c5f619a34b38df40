/*
 * Holds one day's orders as a section of an expandable list.
 * RemitTransactionsPresenter.toOrderGroups fills it with a formatted date label, an empty header
 * and a list from its grouping map. setItems keeps that list by reference, so getChildItems
 * returns the same list object.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.models.remittracker.OrderDetail;

import java.util.List;

import app.ui.expandable.ExpandableParent;

public class OrderDateGroup implements ExpandableParent<OrderDetail> {

    public List<OrderDetail> items;

    public String date, header;

    public String getDate() {
        return date;
    }

    public void setItems(final List<OrderDetail> items) {
        this.items = items;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    @Override
    public List<OrderDetail> getChildItems() {
        return items;
    }

}
