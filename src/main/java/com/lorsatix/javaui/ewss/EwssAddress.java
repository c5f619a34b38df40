/*
 * A mutable holder for an overseas address whose six fields are each set by their own setter, with
 * no checks, so any field left unset stays null.
 */
package com.lorsatix.javaui.ewss;

/**
 * An overseas address as the customer enters it: country, street, city, state and postal code.
 */
public class EwssAddress {

    /**
     * The country is kept both as a name and as a code, and each is set on its own.
     */
    private String countryName;
    private String countryCode;
    private String street;
    private String city;
    private String state;
    private String postalCode;

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
