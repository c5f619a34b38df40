/*
 * Holds one price alert with getters only, so each value stays the text it was read as; nothing
 * here parses amounts, percentages or timestamps. PriceAlertsResponse lists these, and
 * PriceAlertSubmissionResponse returns one after a submission.
 */
package com.lorsatix.sg.solvaza.models.pricealerts.model;

/**
 * A price alert the customer set on a security: the security, its target and validity, and its
 * status once triggered or ended. The server sends each value with its display label.
 */
public class PriceAlert {

    /**
     * The alert's id. PriceAlertSubmissionResponse also carries its own alertId beside its
     * PriceAlert.
     */
    private String alertId;

    public String getAlertId() {
        return alertId;
    }

    /**
     * Four values pair with a matching Label field: order amount, target percentage, valid-until
     * timestamp and market value. The security fields, statusValue and actionTimestamp have no
     * label field here.
     */
    private String securityName;
    private String securityCategory;
    private String tradeCcyCode;
    private String orderAmountLabel;
    private String orderAmount;
    private String targetPercentageLabel;
    private String targetPercentage;
    private String validUntilTimestampLabel;
    private String validUntilTimestamp;
    private String marketValueLabel;
    private String marketValue;
    private String statusValue;
    private String actionTimestamp;

    public String getSecurityName() {
        return securityName;
    }

    public String getSecurityCategory() {
        return securityCategory;
    }

    public String getTradeCcyCode() {
        return tradeCcyCode;
    }

    public String getOrderAmountLabel() {
        return orderAmountLabel;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getTargetPercentageLabel() {
        return targetPercentageLabel;
    }

    public String getTargetPercentage() {
        return targetPercentage;
    }

    public String getValidUntilTimestampLabel() {
        return validUntilTimestampLabel;
    }

    public String getValidUntilTimestamp() {
        return validUntilTimestamp;
    }

    public String getMarketValueLabel() {
        return marketValueLabel;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getActionTimestamp() {
        return actionTimestamp;
    }
}
