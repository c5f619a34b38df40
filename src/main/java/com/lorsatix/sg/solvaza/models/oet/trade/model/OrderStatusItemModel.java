/*
 * Holds one list row as plain string fields, each with a getter and a setter and no logic. Values
 * and their captions are separate fields, and every number and date is text, so parsing and
 * formatting stay with the caller. It keeps fewer fields than the order details: no reference
 * number, duration, expiry or amend and cancel flags.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.model;

/**
 * One row of the order status list, as the list shows it.
 */
public class OrderStatusItemModel {

    private String orderName;
    /**
     * orderStatus and orderStatusId are independent strings; setting one leaves the other
     * untouched.
     */
    private String orderStatus;
    private String orderStatusId;
    private String orderDate;
    /**
     * Value and label fields are set separately, so a row built by hand must set both of each
     * pair; nothing here fills one from the other.
     */
    private String actionTakenValue;
    private String actionTakenLabel;
    private String orderTypeValue;
    private String orderTypeLabel;
    /**
     * Text, so in a string comparison "9" sorts after "10"; parse before comparing quantities.
     */
    private String quantityFilledValue;
    private String quantityFilledLabel;
    /**
     * orderPriceCurrValue and orderPriceValue are two distinct fields under one orderPriceLabel,
     * and nothing here combines them.
     */
    private String orderPriceCurrValue;
    private String orderPriceValue;
    private String orderPriceLabel;
    /**
     * avgFilledPrice is captioned by filledPriceLabel, the same naming as in the order details.
     */
    private String avgFilledPrice;
    private String filledPriceLabel;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    /**
     * Returned as sent; no date parsing or time zone handling happens here.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getActionTakenValue() {
        return actionTakenValue;
    }

    public void setActionTakenValue(String actionTakenValue) {
        this.actionTakenValue = actionTakenValue;
    }

    public String getActionTakenLabel() {
        return actionTakenLabel;
    }

    public void setActionTakenLabel(String actionTakenLabel) {
        this.actionTakenLabel = actionTakenLabel;
    }

    public String getOrderTypeValue() {
        return orderTypeValue;
    }

    public void setOrderTypeValue(String orderTypeValue) {
        this.orderTypeValue = orderTypeValue;
    }

    public String getOrderTypeLabel() {
        return orderTypeLabel;
    }

    public void setOrderTypeLabel(String orderTypeLabel) {
        this.orderTypeLabel = orderTypeLabel;
    }

    public String getQuantityFilledValue() {
        return quantityFilledValue;
    }

    public void setQuantityFilledValue(String quantityFilledValue) {
        this.quantityFilledValue = quantityFilledValue;
    }

    public String getQuantityFilledLabel() {
        return quantityFilledLabel;
    }

    public void setQuantityFilledLabel(String quantityFilledLabel) {
        this.quantityFilledLabel = quantityFilledLabel;
    }

    public String getOrderPriceCurrValue() {
        return orderPriceCurrValue;
    }

    public void setOrderPriceCurrValue(String orderPriceCurrValue) {
        this.orderPriceCurrValue = orderPriceCurrValue;
    }

    public String getOrderPriceValue() {
        return orderPriceValue;
    }

    public void setOrderPriceValue(String orderPriceValue) {
        this.orderPriceValue = orderPriceValue;
    }

    public String getOrderPriceLabel() {
        return orderPriceLabel;
    }

    public void setOrderPriceLabel(String orderPriceLabel) {
        this.orderPriceLabel = orderPriceLabel;
    }

    public String getAvgFilledPrice() {
        return avgFilledPrice;
    }

    public void setAvgFilledPrice(String avgFilledPrice) {
        this.avgFilledPrice = avgFilledPrice;
    }

    public String getFilledPriceLabel() {
        return filledPriceLabel;
    }

    public void setFilledPriceLabel(String filledPriceLabel) {
        this.filledPriceLabel = filledPriceLabel;
    }

}
