/*
 * A Gson-mapped pair of addresses that the mailing address update reads and edits through plain
 * getters and setters. Every field starts as an empty string, so a key absent from the JSON reads
 * as "" rather than null. A key sent as null still replaces that default. The object sits inside
 * UpdateMailingAddressResponse and so goes into that class's JSON parcel form.
 */
package com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's residential ("res") and mailing ("mail") addresses: postal code, block, level,
 * unit, three street lines and country code each. An empty mailing postal code means the mail
 * goes to the residential address.
 */
public class CommonAddressDetails implements java.io.Serializable {

    /**
     * The residential fields run postal code, block, level, unit, then street lines; the mailing
     * fields below follow the same order.
     */
    @SerializedName("resPcode")
    private String resPcode = "";

    @SerializedName("resBlk")
    private String resBlk = "";

    @SerializedName("resLvl")
    private String resLvl = "";

    @SerializedName("resUnit")
    private String resUnit = "";

    @SerializedName("resAdd1")
    private String resAdd1 = "";

    @SerializedName("resAdd2")
    private String resAdd2 = "";

    @SerializedName("resAdd3")
    private String resAdd3 = "";

    /** The residential country's name, as the address update's residential step records it. */
    @SerializedName("resAdd4")
    private String resAdd4 = "";

    /**
     * The country code is held apart from resAdd4, so code and name are set separately and nothing
     * here keeps them in step.
     */
    @SerializedName("resCountryCode")
    private String resCountryCode = "";

    /**
     * The mailing side has no fourth line; only its country code records the country.
     */
    @SerializedName("mailPcode")
    private String mailPcode = "";

    @SerializedName("mailBlk")
    private String mailBlk = "";

    @SerializedName("mailLvl")
    private String mailLvl = "";

    @SerializedName("mailUnit")
    private String mailUnit = "";

    @SerializedName("mailAdd1")
    private String mailAdd1 = "";

    @SerializedName("mailAdd2")
    private String mailAdd2 = "";

    @SerializedName("mailAdd3")
    private String mailAdd3 = "";

    @SerializedName("mailCountryCode")
    private String mailCountryCode = "";

    public String getResPcode() {
        return resPcode;
    }

    /**
     * Setters accept any string, including null: after setResPcode(null) the getter returns null,
     * not "".
     */
    public void setResPcode(String resPcode) {
        this.resPcode = resPcode;
    }

    public String getResBlk() {
        return resBlk;
    }

    public void setResBlk(String resBlk) {
        this.resBlk = resBlk;
    }

    public String getResLvl() {
        return resLvl;
    }

    public void setResLvl(String resLvl) {
        this.resLvl = resLvl;
    }

    public String getResUnit() {
        return resUnit;
    }

    public void setResUnit(String resUnit) {
        this.resUnit = resUnit;
    }

    /**
     * Street lines are free text; nothing here splits, trims or limits them.
     */
    public String getResAdd1() {
        return resAdd1;
    }

    public void setResAdd1(String resAdd1) {
        this.resAdd1 = resAdd1;
    }

    public String getResAdd2() {
        return resAdd2;
    }

    public void setResAdd2(String resAdd2) {
        this.resAdd2 = resAdd2;
    }

    public String getResAdd3() {
        return resAdd3;
    }

    public void setResAdd3(String resAdd3) {
        this.resAdd3 = resAdd3;
    }

    public String getResAdd4() {
        return resAdd4;
    }

    public void setResAdd4(String resAdd4) {
        this.resAdd4 = resAdd4;
    }

    public String getResCountryCode() {
        return resCountryCode;
    }

    public void setResCountryCode(String resCountryCode) {
        this.resCountryCode = resCountryCode;
    }

    public String getMailPcode() {
        return mailPcode;
    }

    public void setMailPcode(String mailPcode) {
        this.mailPcode = mailPcode;
    }

    public String getMailBlk() {
        return mailBlk;
    }

    public void setMailBlk(String mailBlk) {
        this.mailBlk = mailBlk;
    }

    public String getMailLvl() {
        return mailLvl;
    }

    public void setMailLvl(String mailLvl) {
        this.mailLvl = mailLvl;
    }

    public String getMailUnit() {
        return mailUnit;
    }

    public void setMailUnit(String mailUnit) {
        this.mailUnit = mailUnit;
    }

    public String getMailAdd1() {
        return mailAdd1;
    }

    public void setMailAdd1(String mailAdd1) {
        this.mailAdd1 = mailAdd1;
    }

    public String getMailAdd2() {
        return mailAdd2;
    }

    public void setMailAdd2(String mailAdd2) {
        this.mailAdd2 = mailAdd2;
    }

    public String getMailAdd3() {
        return mailAdd3;
    }

    public void setMailAdd3(String mailAdd3) {
        this.mailAdd3 = mailAdd3;
    }

    public String getMailCountryCode() {
        return mailCountryCode;
    }

    /**
     * Like the other setters it only assigns, with no check that the code appears in any country
     * list.
     */
    public void setMailCountryCode(String mailCountryCode) {
        this.mailCountryCode = mailCountryCode;
    }
}
