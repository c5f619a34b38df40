package com.lorsatix.sg.syviro.models.prelogin.model.atm_branch;

/**
 * One ATM location, stored in preferences as part of a JSON list.
 */
public class Atm {

    /** ATM, CDM, or the branch kind (POSB, TR, DBS, RE). */
    private String type;
    private String name;
    private String address;
    private double latitude;
    private double longitude;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
