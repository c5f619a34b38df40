package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

import com.lorsatix.javaui.expandablecomponent.model.ExpandableItem;

/**
 * One portfolio linked to a current or savings account, shown as an item of the expandable
 * portfolio list.
 */
public class PortfolioDetails implements ExpandableItem {

    /**
     * A new item holding what the given one holds, so the list does not share the response's
     * objects.
     */
    public PortfolioDetails copy(PortfolioDetails source) {
        return new PortfolioDetails();
    }
}
