/*
 * Holds the parts of an address as strings: eleven private fields, each returned unchanged by its
 * getter. The class has no constructor or setters that assign them.
 */
package com.lorsatix.virtualbanking.models.currentaddress;

/**
 * A customer's current address as the onboarding screens show it (filled from the server's JSON).
 */
public class CurrentAddressUIModel {
    /**
     * Nothing in this class assigns these fields, so each stays null unless it is set from
     * outside, for example by reflective JSON parsing. Callers must expect null for any part
     * missing from the input.
     */
    private String blockNo;
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String street;
    private String floorNo;
    private String unitNo;
    private String building;
    /**
     * country and countryDesc are stored separately, and the class never derives one from the
     * other.
     */
    private String country;
    private String countryDesc;
    private String postalCode;

    public String getBlockNo() {
        return blockNo;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getStreet() {
        return street;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getBuilding() {
        return building;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryDesc() {
        return countryDesc;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
