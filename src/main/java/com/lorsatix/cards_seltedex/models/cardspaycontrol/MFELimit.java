package com.lorsatix.cards_seltedex.models.cardspaycontrol;

import java.io.Serializable;

/**
 * One limit of a card: its type (ASSIGNED, the card's credit limit; SPENDING, the monthly spending
 * limit), the amount and how often it applies.
 */
public class MFELimit implements Serializable {
    public String limitType;
    public String limitAmount;
    public String spendFrequency;

    public String getLimitType() { return limitType; }
    public void setLimitType(String limitType) { this.limitType = limitType; }
    public String getLimitAmount() { return limitAmount; }
    public void setLimitAmount(String limitAmount) { this.limitAmount = limitAmount; }
    public String getSpendFrequency() { return spendFrequency; }
    public void setSpendFrequency(String spendFrequency) { this.spendFrequency = spendFrequency; }
}
