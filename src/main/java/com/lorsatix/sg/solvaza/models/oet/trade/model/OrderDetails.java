/*
 * Holds one order as plain string fields, each with a getter and a setter and no logic. Many
 * values come paired with a label field, so the caption to show beside a value arrives with the
 * data. Numbers, dates and flags are all kept as text, so any arithmetic, comparison or formatting
 * happens in the caller after parsing. newOrderQuantity and newOrderPrice sit beside the original
 * quantity and price, so an amend keeps both sets.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.model;

/**
 * One equity order as the bank shows it: side, type, quantity (ordered and filled), price,
 * duration, status and reference, each with its label; an amend's new quantity and price.
 */
public class OrderDetails {

    /**
     * Each value here has its label field right after it; the label is display text and the value
     * is the data, and setting one never changes the other.
     */
    private String orderReferenceNo;
    private String orderReferenceNoLabel;
    private String orderActionValue;
    private String orderActionLabel;
    private String orderTypeValue;
    private String orderTypeLabel;
    private String orderQuantity;
    private String orderQuantityLabel;
    private String filledQuantity;
    private String filledQuantityLabel;
    /**
     * avgFilledPrice is captioned by filledPriceLabel, so label names do not always repeat the
     * name of their value.
     */
    private String orderPrice;
    private String orderPriceLabel;
    private String avgFilledPrice;
    private String filledPriceLabel;
    /**
     * The order's one currency code; no separate label is kept for it.
     */
    private String tradeCcyCode;
    private String orderDurationValue;
    private String orderDurationLabel;
    /**
     * orderExpiryDate carries no label of its own and is kept as text, so its format is whatever
     * the response sent.
     */
    private String orderExpiryDate;
    /**
     * isAllQuantity and isAllQuantityValue are two separate strings; nothing here keeps them
     * consistent, and neither is a boolean, so tests on them compare text.
     */
    private String isAllQuantity;
    private String isAllQuantityValue;
    private String orderTimestamp;
    private String orderTimestampLabel;
    /**
     * orderStatus and orderStatusId are not derived from each other here, so both must be set when
     * an order is built by hand.
     */
    private String orderStatus;
    private String orderStatusId;
    /**
     * Kept as strings, not booleans, so a null, empty or unexpected value is neither true nor
     * false until the caller decides how to read it.
     */
    private String isAmendable;
    private String isCancellable;
    /**
     * Stored apart from orderQuantity and orderPrice, so setting them never overwrites the
     * original figures.
     */
    private String newOrderQuantity;
    private String newOrderPrice;

    public String getOrderReferenceNo() {
        return orderReferenceNo;
    }

    public void setOrderReferenceNo(String orderReferenceNo) {
        this.orderReferenceNo = orderReferenceNo;
    }

    public String getOrderReferenceNoLabel() {
        return orderReferenceNoLabel;
    }

    public void setOrderReferenceNoLabel(String orderReferenceNoLabel) {
        this.orderReferenceNoLabel = orderReferenceNoLabel;
    }

    public String getOrderActionValue() {
        return orderActionValue;
    }

    public void setOrderActionValue(String orderActionValue) {
        this.orderActionValue = orderActionValue;
    }

    public String getOrderActionLabel() {
        return orderActionLabel;
    }

    public void setOrderActionLabel(String orderActionLabel) {
        this.orderActionLabel = orderActionLabel;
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

    /**
     * Quantities are text, so orderQuantity and filledQuantity must be parsed before they are
     * compared; as strings, "9" sorts after "10".
     */
    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getOrderQuantityLabel() {
        return orderQuantityLabel;
    }

    public void setOrderQuantityLabel(String orderQuantityLabel) {
        this.orderQuantityLabel = orderQuantityLabel;
    }

    public String getFilledQuantity() {
        return filledQuantity;
    }

    public void setFilledQuantity(String filledQuantity) {
        this.filledQuantity = filledQuantity;
    }

    public String getFilledQuantityLabel() {
        return filledQuantityLabel;
    }

    public void setFilledQuantityLabel(String filledQuantityLabel) {
        this.filledQuantityLabel = filledQuantityLabel;
    }

    /**
     * Returned as stored; no rounding or currency formatting happens here.
     */
    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderPriceLabel() {
        return orderPriceLabel;
    }

    public void setOrderPriceLabel(String orderPriceLabel) {
        this.orderPriceLabel = orderPriceLabel;
    }

    /**
     * Returned as sent; this class does not work out an average from the filled quantities.
     */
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

    public String getTradeCcyCode() {
        return tradeCcyCode;
    }

    public void setTradeCcyCode(String tradeCcyCode) {
        this.tradeCcyCode = tradeCcyCode;
    }

    public String getOrderDurationValue() {
        return orderDurationValue;
    }

    public void setOrderDurationValue(String orderDurationValue) {
        this.orderDurationValue = orderDurationValue;
    }

    public String getOrderDurationLabel() {
        return orderDurationLabel;
    }

    public void setOrderDurationLabel(String orderDurationLabel) {
        this.orderDurationLabel = orderDurationLabel;
    }

    public String getOrderExpiryDate() {
        return orderExpiryDate;
    }

    public void setOrderExpiryDate(String orderExpiryDate) {
        this.orderExpiryDate = orderExpiryDate;
    }

    public String getIsAllQuantity() {
        return isAllQuantity;
    }

    public void setIsAllQuantity(String isAllQuantity) {
        this.isAllQuantity = isAllQuantity;
    }

    public String getIsAllQuantityValue() {
        return isAllQuantityValue;
    }

    public void setIsAllQuantityValue(String isAllQuantityValue) {
        this.isAllQuantityValue = isAllQuantityValue;
    }

    public String getOrderTimestamp() {
        return orderTimestamp;
    }

    public void setOrderTimestamp(String orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }

    public String getOrderTimestampLabel() {
        return orderTimestampLabel;
    }

    public void setOrderTimestampLabel(String orderTimestampLabel) {
        this.orderTimestampLabel = orderTimestampLabel;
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

    public String getIsAmendable() {
        return isAmendable;
    }

    public void setIsAmendable(String isAmendable) {
        this.isAmendable = isAmendable;
    }

    public String getIsCancellable() {
        return isCancellable;
    }

    public void setIsCancellable(String isCancellable) {
        this.isCancellable = isCancellable;
    }

    public String getNewOrderQuantity() {
        return newOrderQuantity;
    }

    public void setNewOrderQuantity(String newOrderQuantity) {
        this.newOrderQuantity = newOrderQuantity;
    }

    public String getNewOrderPrice() {
        return newOrderPrice;
    }

    public void setNewOrderPrice(String newOrderPrice) {
        this.newOrderPrice = newOrderPrice;
    }

}
