/*
 * Request for the ValidateMailingAddress service. Callers fill its public fields directly and
 * setServiceID supplies the service name. Each field carries @Expose, so a Gson set to handle only
 * exposed fields sends every one, and fields left unset stay null.
 */
package com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

/**
 * Validation of a mailing address change: the start date (yyyyMMdd), the mailing ("MA") and
 * residential ("RA") addresses, and which accounts ("1" or "0" each, personal or joint) the
 * mailing address is for.
 */
public class ValidateMailingAddressRequest extends ServiceRequest {

    @Expose
    @SerializedName("startDate")
    public String startDate;

    /**
     * The mailing group (country, postal code, block, unit, level, three street lines) is repeated
     * for the residential group below in the same layout.
     */
    @Expose
    @SerializedName("fristMACountry")
    public String fristMACountry;

    @Expose
    @SerializedName("txtMAPostalCode")
    public String txtMAPostalCode;

    @Expose
    @SerializedName("txtMABlock")
    public String txtMABlock;

    @Expose
    @SerializedName("txtMAUnit")
    public String txtMAUnit;

    @Expose
    @SerializedName("txtMALevel")
    public String txtMALevel;

    @Expose
    @SerializedName("txtMAStreet1")
    public String txtMAStreet1;

    @Expose
    @SerializedName("txtMAStreet2")
    public String txtMAStreet2;

    @Expose
    @SerializedName("txtMAStreet3")
    public String txtMAStreet3;

    @Expose
    @SerializedName("stRACountry")
    public String stRACountry;

    @Expose
    @SerializedName("txtRAPostalCode")
    public String txtRAPostalCode;

    @Expose
    @SerializedName("txtRABlock")
    public String txtRABlock;

    @Expose
    @SerializedName("txtRAUnit")
    public String txtRAUnit;

    @Expose
    @SerializedName("txtRALevel")
    public String txtRALevel;

    @Expose
    @SerializedName("txtRAStreet1")
    public String txtRAStreet1;

    @Expose
    @SerializedName("txtRAStreet2")
    public String txtRAStreet2;

    @Expose
    @SerializedName("txtRAStreet3")
    public String txtRAStreet3;

    /**
     * Account flags come in per and join pairs, except perCreditCard, which has no join
     * counterpart.
     */
    @Expose
    @SerializedName("perDepositLoan")
    public String perDepositLoan;

    @Expose
    @SerializedName("joinDepositLoan")
    public String joinDepositLoan;

    @Expose
    @SerializedName("perPelveTia")
    public String perPelveTia;

    @Expose
    @SerializedName("joinPelveTia")
    public String joinPelveTia;

    @Expose
    @SerializedName("perCreditCard")
    public String perCreditCard;

    @Expose
    @SerializedName("perMTA")
    public String perMTA;

    @Expose
    @SerializedName("joinMTA")
    public String joinMTA;

    @Expose
    @SerializedName("perUT")
    public String perUT;

    @Expose
    @SerializedName("joinUT")
    public String joinUT;

    /**
     * These two indicators are sent as text along with the addresses and hold whatever the caller
     * assigns.
     */
    @Expose
    @SerializedName("txtChgeMailAddrInd")
    public String txtChgeMailAddrInd;

    @Expose
    @SerializedName("txtChgeResAddrInd")
    public String txtChgeResAddrInd;

    /**
     * Returns the fixed service name, the only behaviour this class adds.
     */
    @Override
    public String setServiceID() {
        return "ValidateMailingAddress";
    }
}
