/*
 * Plain holder of a customer's name, contact details, risk rating, status, user id and portfolio
 * groups. All fields are public, and email has a getter but no setter, so it is set through the
 * field.
 */
package model;

public class CustomerProfile {

    public String customerName;
    public String email;
    public String phoneNumber;
    /**
     * The getter returns this same reference, so changes made through it also change the profile.
     */
    public PortfolioGroups portfolios;
    public String riskRating;
    public String status;
    public String userId;

    public String getCustomerName() { return customerName; }

    public String getPhoneNumber() { return phoneNumber; }

    public PortfolioGroups getPortfolios() { return portfolios; }

    public String getRiskRating() { return riskRating; }

    public String getStatus() { return status; }

    public String getEmail() {return email;}

    public String getUserId() {return userId; }

    public void setCustomerName(String customerName) { this.customerName = customerName; }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public void setPortfolios(PortfolioGroups portfolios) {this.portfolios = portfolios; }

    public void setRiskRating(String riskRating) {this.riskRating = riskRating; }

    public void setStatus(String status) { this.status = status; }

    public void setUserId(String userId) { this.userId = userId; }
}
