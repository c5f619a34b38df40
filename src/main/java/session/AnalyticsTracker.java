/*
 * Holds the onboarding applicant's details in one instance for the whole process. Steps store
 * contact, address and residency values through the setters, and later readers reach them through
 * getInstance. Nothing here validates, copies or clears the values, so each field keeps the last
 * value set.
 */
package session;

import com.lorsatix.virtualbanking.models.currentaddress.CurrentAddressUIModel;

/**
 * What the onboarding journey knows of the applicant (contact, address and residency), kept for
 * the steps that follow and for the analytics of their pages. One per app.
 */
public final class AnalyticsTracker {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private String email;
    private String countryCode;
    private String mailingAddress;
    private String correspondenceAddress;
    private String reference;
    private String years;
    private String tenure;
    private String landlord;
    private String formattedAddress;
    private CurrentAddressUIModel currentAddress;
    private boolean singaporeResident;

    /**
     * Private, so the instance from getInstance is the only one.
     */
    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public void setCorrespondenceAddress(String correspondenceAddress) {
        this.correspondenceAddress = correspondenceAddress;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public void setLandlord(String landlord) {
        this.landlord = landlord;
    }

    public void setCurrentAddress(CurrentAddressUIModel currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setSingaporeResident(boolean singaporeResident) {
        this.singaporeResident = singaporeResident;
    }
}
