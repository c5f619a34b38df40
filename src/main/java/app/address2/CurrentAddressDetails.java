package app.address2;

import com.lorsatix.virtualbanking.models.currentaddress.CurrentAddressUIModel;

/**
 * This model class will handle current address details
 */

public class CurrentAddressDetails {

    /**
     * Plain holder for current-address data. Every field is public and unvalidated, the Strings
     * start null and the two booleans start false.
     */
    public String tenure;
    public String purpose;
    public String correspondenceAddress;
    /**
     * lengthOfStay, years and months are separate Strings that nothing here parses or keeps
     * consistent, so "2", "two" and "" are all accepted.
     */
    public String lengthOfStay;
    /**
     * Stored as raw text with no date parsing, so its format is whatever the caller supplies.
     */
    public String moveInDate;
    public String occupancy;
    public String years;
    public String note;
    public String source;
    /**
     * Defaults to false, so an instance built without setOverseas reads as not overseas.
     */
    public boolean overseas;
    public String phoneNumber;
    public String reference;
    /**
     * Holds the same object that was passed in, not a copy, so later changes to it are seen here
     * and through getCurrentAddress.
     */
    public CurrentAddressUIModel currentAddress;
    /**
     * Stays false unless setVerified(true) is called, so a fresh instance reads as unverified.
     */
    public boolean verified;
    public String months;
    public String landlord;
    public String ownership;
    /**
     * Stored as given, with no format check on the email or phone values.
     */
    public String emailAddress;
    /**
     * mailingAddress and correspondenceAddress are independent Strings, and neither is filled from
     * currentAddress or from each other.
     */
    public String mailingAddress;
    public String remarks;

    /**
     * This method will set tenure
     *
     * @param tenure tenure
     */
    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    /**
     * This method will set purpose
     *
     * @param purpose purpose
     */
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * This method will set correspondenceAddress
     *
     * @param correspondenceAddress correspondenceAddress
     */
    public void setCorrespondenceAddress(String correspondenceAddress) {
        this.correspondenceAddress = correspondenceAddress;
    }

    /**
     * This method will set lengthOfStay
     *
     * @param lengthOfStay lengthOfStay
     */
    public void setLengthOfStay(String lengthOfStay) {
        this.lengthOfStay = lengthOfStay;
    }

    /**
     * This method will set moveInDate
     *
     * @param moveInDate moveInDate
     */
    public void setMoveInDate(String moveInDate) {
        this.moveInDate = moveInDate;
    }

    /**
     * This method will set occupancy
     *
     * @param occupancy occupancy
     */
    public void setOccupancy(String occupancy) {
        this.occupancy = occupancy;
    }

    /**
     * This method will set verified
     *
     * @param verified verified
     */
    public void setVerified(boolean verified) {
        // Overwrites the flag every time, so calling it with false after true clears it.
        this.verified = verified;
    }

    /**
     * This method will set years
     *
     * @param years years
     */
    public void setYears(String years) {
        this.years = years;
    }

    /**
     * This method will set note
     *
     * @param note note
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * This method will set source
     *
     * @param source source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * This method will set overseas
     *
     * @param overseas overseas
     */
    public void setOverseas(boolean overseas) {
        this.overseas = overseas;
    }

    /**
     * This method will set phoneNumber
     *
     * @param phoneNumber phoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * This method will set reference
     *
     * @param reference reference
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * This method will set currentAddress
     *
     * @param currentAddress currentAddress
     */
    public void setCurrentAddress(CurrentAddressUIModel currentAddress) {
        // Accepts null, after which getCurrentAddress returns null.
        this.currentAddress = currentAddress;
    }

    /**
     * This method will get mailingAddress
     *
     * @return mailingAddress
     */
    public String getMailingAddress() {
        return mailingAddress;
    }

    /**
     * This method will get months
     *
     * @return months
     */
    public String getMonths() {
        return months;
    }

    /**
     * This method will get landlord
     *
     * @return landlord
     */
    public String getLandlord() {
        return landlord;
    }

    public String getOwnership() {
        return ownership;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * This method will get remarks
     *
     * @return remarks
     */

    public String getRemarks() {
        return remarks;
    }

    /**
     * This method will get tenure
     *
     * @return tenure
     */
    public String getTenure() {
        return tenure;
    }

    /**
     * This method will get purpose
     *
     * @return purpose
     */
    public String getPurpose() {
        return purpose;
    }


    /**
     * This method will get correspondenceAddress
     *
     * @return correspondenceAddress
     */
    public String getCorrespondenceAddress() {
        return correspondenceAddress;
    }

    /**
     * This method will get lengthOfStay
     *
     * @return lengthOfStay
     */
    public String getLengthOfStay() {
        return lengthOfStay;
    }


    /**
     * This method will get moveInDate
     *
     * @return moveInDate
     */
    public String getMoveInDate() {
        return moveInDate;
    }


    /**
     * This method will get occupancy
     *
     * @return occupancy
     */
    public String getOccupancy() {
        return occupancy;
    }

    /**
     * This method will get years
     *
     * @return years
     */
    public String getYears() {
        return years;
    }

    /**
     * This method will get note
     *
     * @return note
     */
    public String getNote() {
        return note;
    }


    /**
     * This method will get source
     *
     * @return source
     */
    public String getSource() {
        return source;
    }

    /**
     * This method will get phoneNumber
     *
     * @return phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * This method will get reference
     *
     * @return reference
     */
    public String getReference() {
        return reference;
    }

    /**
     * This method will get currentAddress
     *
     * @return currentAddress
     */
    public CurrentAddressUIModel getCurrentAddress() {
        return currentAddress;
    }

    /**
     * This method will get verified
     *
     * @return verified
     */
    public boolean isVerified() {
        // Boolean getters use the is prefix of the JavaBeans convention, unlike the String
        // getters.
        return verified;
    }


    /**
     * This method will get overseas
     *
     * @return overseas
     */
    public boolean isOverseas() {
        return overseas;
    }

    /**
     * This method will set mailingAddress
     *
     * @param mailingAddress mailingAddress
     */
    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    /**
     * This method will set months
     *
     * @param months months
     */
    public void setMonths(String months) {
        this.months = months;
    }

    /**
     * This method will set landlord
     *
     * @param landlord landlord
     */
    public void setLandlord(String landlord) {
        this.landlord = landlord;
    }

    /**
     * This method will set ownership
     *
     * @param ownership ownership
     */
    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    /**
     * This method will set emailAddress
     *
     * @param emailAddress emailAddress
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * This method will set remarks
     *
     * @param remarks remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
