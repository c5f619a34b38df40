/*
 * Holds the filters of one order-status page call as six strings set one at a time: the account
 * the orders were placed from, the order and security categories, a date filter, a status filter
 * and a cursor. Nothing is checked or defaulted here, so an unset filter stays null.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.request;

/**
 * Asks for a page of the customer's equity orders of a portfolio: Today or History, by
 * placed date and status, from the cursor.
 */
public class GetOrderStatusRequest {

    private String fromAccountSysgenId;
    private String orderCategory;
    private String securityCategory;
    private String dateFilter;
    private String orderStatus;
    /**
     * Passed on exactly as given; this class neither builds nor reads it, so the position it marks
     * is whatever value the caller supplies.
     */
    private String cursor;

    public String getFromAccountSysgenId() {
        return fromAccountSysgenId;
    }

    public void setFromAccountSysgenId(String fromAccountSysgenId) {
        this.fromAccountSysgenId = fromAccountSysgenId;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getSecurityCategory() {
        return securityCategory;
    }

    public void setSecurityCategory(String securityCategory) {
        this.securityCategory = securityCategory;
    }

    public String getDateFilter() {
        return dateFilter;
    }

    public void setDateFilter(String dateFilter) {
        this.dateFilter = dateFilter;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

}
