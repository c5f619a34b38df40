/*
 * Fills the inherited fields of ValidateMailingAddressRequest one by one, each setter writing
 * straight into the parent's field of matching meaning. The RA and MA setters each carry one
 * address: country, postal code, block, unit, level and three street lines. The per and join
 * setters carry values for each account group, and the two indicator setters carry the change
 * markers. No setter checks or trims its value, or links it to another field.
 */
package com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.request;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request.ValidateMailingAddressRequest;

/**
 * The address change the mailing address input sends for its preview: the fields of the bank's
 * address change check, set one by one (the countries by name).
 */
public class UpdateMailingAddressPreviewUpdatedRequest extends ValidateMailingAddressRequest {

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Writes the parent's stRACountry field; the setter's leading underscore and digit do not
     * appear in the field name.
     */
    public void set_1stRACountry(String stRACountry) {
        this.stRACountry = stRACountry;
    }

    public void setTxtRAPostalCode(String txtRAPostalCode) {
        this.txtRAPostalCode = txtRAPostalCode;
    }

    public void setTxtRABlock(String txtRABlock) {
        this.txtRABlock = txtRABlock;
    }

    public void setTxtRAUnit(String txtRAUnit) {
        this.txtRAUnit = txtRAUnit;
    }

    public void setTxtRALevel(String txtRALevel) {
        this.txtRALevel = txtRALevel;
    }

    public void setTxtRAStreet1(String txtRAStreet1) {
        this.txtRAStreet1 = txtRAStreet1;
    }

    public void setTxtRAStreet2(String txtRAStreet2) {
        this.txtRAStreet2 = txtRAStreet2;
    }

    public void setTxtRAStreet3(String txtRAStreet3) {
        this.txtRAStreet3 = txtRAStreet3;
    }

    /**
     * Writes the parent's field fristMACountry, whose name differs from the setter's; renaming
     * that field means changing this line with it.
     */
    public void set_1stMACountry(String fristMACountry) {
        this.fristMACountry = fristMACountry;
    }

    public void setTxtMAPostalCode(String txtMAPostalCode) {
        this.txtMAPostalCode = txtMAPostalCode;
    }

    public void setTxtMABlock(String txtMABlock) {
        this.txtMABlock = txtMABlock;
    }

    public void setTxtMAUnit(String txtMAUnit) {
        this.txtMAUnit = txtMAUnit;
    }

    public void setTxtMALevel(String txtMALevel) {
        this.txtMALevel = txtMALevel;
    }

    public void setTxtMAStreet1(String txtMAStreet1) {
        this.txtMAStreet1 = txtMAStreet1;
    }

    public void setTxtMAStreet2(String txtMAStreet2) {
        this.txtMAStreet2 = txtMAStreet2;
    }

    public void setTxtMAStreet3(String txtMAStreet3) {
        this.txtMAStreet3 = txtMAStreet3;
    }

    /**
     * The per setters and the join setters fill separate fields, so the same account group set
     * through both sends two independent values.
     */
    public void setPerDepositLoan(String perDepositLoan) {
        this.perDepositLoan = perDepositLoan;
    }

    public void setPerPelveTia(String perPelveTia) {
        this.perPelveTia = perPelveTia;
    }

    public void setPerCreditCard(String perCreditCard) {
        this.perCreditCard = perCreditCard;
    }

    public void setPerMTA(String perMTA) {
        this.perMTA = perMTA;
    }

    public void setPerUT(String perUT) {
        this.perUT = perUT;
    }

    public void setJoinDepositLoan(String joinDepositLoan) {
        this.joinDepositLoan = joinDepositLoan;
    }

    public void setJoinPelveTia(String joinPelveTia) {
        this.joinPelveTia = joinPelveTia;
    }

    public void setJoinMTA(String joinMTA) {
        this.joinMTA = joinMTA;
    }

    public void setJoinUT(String joinUT) {
        this.joinUT = joinUT;
    }

    /**
     * The mail and residential indicators are separate fields; setting one leaves the other as it
     * was.
     */
    public void setTxtChgeMailAddrInd(String txtChgeMailAddrInd) {
        this.txtChgeMailAddrInd = txtChgeMailAddrInd;
    }

    public void setTxtChgeResAddrInd(String txtChgeResAddrInd) {
        this.txtChgeResAddrInd = txtChgeResAddrInd;
    }
}
