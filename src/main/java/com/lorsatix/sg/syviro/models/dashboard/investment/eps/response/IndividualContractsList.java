package com.lorsatix.sg.syviro.models.dashboard.investment.eps.response;

/**
 * One outstanding share contract; the screen numbers the contracts and marks those the customer chose to pay.
 */
public class IndividualContractsList {

    private String contractNumber;
    private String contractDate;
    private String outStandingPaymentAmt;
    private int id;
    private boolean selected;

    public String getContractNumber() {
        return contractNumber;
    }

    public String getContractDate() {
        return contractDate;
    }

    public String getOutStandingPaymentAmt() {
        return outStandingPaymentAmt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
