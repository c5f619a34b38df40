/*
 * Holds one account of the e-statement settings as a plain Serializable bean. No field carries
 * @SerializedName, so under Gson's default naming each upper-case field name is itself the JSON
 * key, and renaming a field stops it being filled. Every field has a setter, but only the account
 * number, its description, its formatted number and ENROLL_IND can be read back. The rest are kept
 * only so they travel with the object when it is serialised.
 */
package com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.inneraccountclass;

import java.io.Serializable;

/**
 * One account of the customer's e-statement settings, as the bank names its fields: the account,
 * its holder names, the statement mailing address, and whether it is enrolled for e-statements
 * (ENROLL_IND "Y") or shown disabled (DISABLED "Y").
 */
public class Accounts implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape; adding,
     * removing or renaming a field changes it, and objects serialised beforehand no longer read
     * back.
     */
    private String ACCOUNT_TYPE;
    /**
     * ENTITY_NAME1 to ENTITY_NAME3 are three separate slots, not a list; each is set on its own
     * and none has a getter.
     */
    private String ENTITY_NAME1;
    private String ENTITY_NAME2;
    private String ENTITY_NAME3;
    private String PRODUCT_CODE;
    /**
     * The address spans nine numbered lines, ADDRESS_LINE0 to ADDRESS_LINE8, counting from zero;
     * any line never set stays null.
     */
    private String ADDRESS_LINE0;
    private String ADDRESS_LINE1;
    private String ADDRESS_LINE2;
    private String ADDRESS_LINE3;
    private String ADDRESS_LINE4;
    private String ADDRESS_LINE5;
    private String ADDRESS_LINE6;
    private String ADDRESS_LINE7;
    private String ADDRESS_LINE8;
    private String JOINT_INDICATOR;
    private String SUB_PRODUCT_CODE;
    /**
     * CIN_ENROLL_IND is a separate field from ENROLL_IND further down; only ENROLL_IND has a
     * getter.
     */
    private String CIN_ENROLL_IND;
    private String ACCOUNT_NUMBER;
    private String ACCOUNT_DESCRIPTION;
    private String ENTITY_NUMBER;
    private String REASON_DESCRIPTION;
    private String ADDRESS_TYPE;
    private String ADDRESS_INDICATOR;
    private String ADDRESS_CIN_SUFFIX;
    private String ADDRESS_CIN;
    /**
     * FORMATTED_ACCOUNT_NUMBER is stored as given alongside ACCOUNT_NUMBER; nothing here derives
     * one from the other, so the two can disagree if they are set separately.
     */
    private String FORMATTED_ACCOUNT_NUMBER;
    private String TITLE;
    private String ENROLL_IND;
    private String DISABLED;

    public void setACCOUNT_TYPE(String ACCOUNT_TYPE) {
        this.ACCOUNT_TYPE = ACCOUNT_TYPE;
    }

    public void setENTITY_NAME1(String ENTITY_NAME1) {
        this.ENTITY_NAME1 = ENTITY_NAME1;
    }

    public void setENTITY_NAME2(String ENTITY_NAME2) {
        this.ENTITY_NAME2 = ENTITY_NAME2;
    }

    public void setENTITY_NAME3(String ENTITY_NAME3) {
        this.ENTITY_NAME3 = ENTITY_NAME3;
    }

    public void setPRODUCT_CODE(String PRODUCT_CODE) {
        this.PRODUCT_CODE = PRODUCT_CODE;
    }

    public void setADDRESS_LINE0(String ADDRESS_LINE0) {
        this.ADDRESS_LINE0 = ADDRESS_LINE0;
    }

    public void setADDRESS_LINE1(String ADDRESS_LINE1) {
        this.ADDRESS_LINE1 = ADDRESS_LINE1;
    }

    public void setADDRESS_LINE2(String ADDRESS_LINE2) {
        this.ADDRESS_LINE2 = ADDRESS_LINE2;
    }

    public void setADDRESS_LINE3(String ADDRESS_LINE3) {
        this.ADDRESS_LINE3 = ADDRESS_LINE3;
    }

    public void setADDRESS_LINE4(String ADDRESS_LINE4) {
        this.ADDRESS_LINE4 = ADDRESS_LINE4;
    }

    public void setADDRESS_LINE5(String ADDRESS_LINE5) {
        this.ADDRESS_LINE5 = ADDRESS_LINE5;
    }

    public void setADDRESS_LINE6(String ADDRESS_LINE6) {
        this.ADDRESS_LINE6 = ADDRESS_LINE6;
    }

    public void setADDRESS_LINE7(String ADDRESS_LINE7) {
        this.ADDRESS_LINE7 = ADDRESS_LINE7;
    }

    public void setADDRESS_LINE8(String ADDRESS_LINE8) {
        this.ADDRESS_LINE8 = ADDRESS_LINE8;
    }

    public void setJOINT_INDICATOR(String JOINT_INDICATOR) {
        this.JOINT_INDICATOR = JOINT_INDICATOR;
    }

    public void setSUB_PRODUCT_CODE(String SUB_PRODUCT_CODE) {
        this.SUB_PRODUCT_CODE = SUB_PRODUCT_CODE;
    }

    public void setCIN_ENROLL_IND(String CIN_ENROLL_IND) {
        this.CIN_ENROLL_IND = CIN_ENROLL_IND;
    }

    public void setACCOUNT_NUMBER(String ACCOUNT_NUMBER) {
        this.ACCOUNT_NUMBER = ACCOUNT_NUMBER;
    }

    public void setACCOUNT_DESCRIPTION(String ACCOUNT_DESCRIPTION) {
        this.ACCOUNT_DESCRIPTION = ACCOUNT_DESCRIPTION;
    }

    public void setENTITY_NUMBER(String ENTITY_NUMBER) {
        this.ENTITY_NUMBER = ENTITY_NUMBER;
    }

    public void setREASON_DESCRIPTION(String REASON_DESCRIPTION) {
        this.REASON_DESCRIPTION = REASON_DESCRIPTION;
    }

    public void setADDRESS_TYPE(String ADDRESS_TYPE) {
        this.ADDRESS_TYPE = ADDRESS_TYPE;
    }

    public void setADDRESS_INDICATOR(String ADDRESS_INDICATOR) {
        this.ADDRESS_INDICATOR = ADDRESS_INDICATOR;
    }

    public void setADDRESS_CIN_SUFFIX(String ADDRESS_CIN_SUFFIX) {
        this.ADDRESS_CIN_SUFFIX = ADDRESS_CIN_SUFFIX;
    }

    public void setADDRESS_CIN(String ADDRESS_CIN) {
        this.ADDRESS_CIN = ADDRESS_CIN;
    }

    public void setFORMATTED_ACCOUNT_NUMBER(String FORMATTED_ACCOUNT_NUMBER) {
        this.FORMATTED_ACCOUNT_NUMBER = FORMATTED_ACCOUNT_NUMBER;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public void setENROLL_IND(String ENROLL_IND) {
        this.ENROLL_IND = ENROLL_IND;
    }

    public void setDISABLED(String DISABLED) {
        this.DISABLED = DISABLED;
    }

    /**
     * Only these four getters exist; a caller needing any other field has no way to read it from
     * this class.
     */
    public String getACCOUNT_NUMBER() {
        return ACCOUNT_NUMBER;
    }

    public String getACCOUNT_DESCRIPTION() {
        return ACCOUNT_DESCRIPTION;
    }

    public String getFORMATTED_ACCOUNT_NUMBER() {
        return FORMATTED_ACCOUNT_NUMBER;
    }

    /**
     * Returns the indicator as stored, so a check for enrolment must compare the string itself and
     * handle null.
     */
    public String getENROLL_IND() {
        return ENROLL_IND;
    }
}
