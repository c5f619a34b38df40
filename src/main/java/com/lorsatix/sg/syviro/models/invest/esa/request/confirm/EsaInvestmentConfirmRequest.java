/*
 * Holds the user's entries for confirming an ESA share application as a service request: cash and
 * CPF unit counts, an input share price, a CDP account number, a nationality indicator and the
 * chosen cash and CPF account ids. Callers fill the fields through the setters. Each field carries
 * a request parameter name, setServiceID supplies a fixed service id, and toString renders the
 * whole object as JSON.
 */
package com.lorsatix.sg.syviro.models.invest.esa.request.confirm;

import app.util.RequestMapper;

import app.service.ServiceRequest;

import core.RequestParam;

public class EsaInvestmentConfirmRequest extends ServiceRequest {

    /**
     * Every paramName repeats its field name exactly, including the lower-case u of
     * cashunitsApplied beside cpfUnitsApplied, and the confirm response uses the same spelling.
     * All fields here start as null, unlike the preview request, whose fields start as empty
     * strings.
     */
    @RequestParam(paramName = "cashunitsApplied")
    private String cashunitsApplied;

    @RequestParam(paramName = "cdpAccountNumber")
    private String cdpAccountNumber;

    @RequestParam(paramName = "cpfUnitsApplied")
    private String cpfUnitsApplied;

    @RequestParam(paramName = "inputSharePrice")
    private String inputSharePrice;

    @RequestParam(paramName = "nationalityIndicator")
    private String nationalityIndicator;

    @RequestParam(paramName = "selectedAccountSysgenId")
    private String selectedAccountSysgenId;

    @RequestParam(paramName = "selectedCPFAccountSysgenId")
    private String selectedCPFAccountSysgenId;

    public String getCashunitsApplied() {
        return this.cashunitsApplied;
    }

    public String getCdpAccountNumber() {
        return this.cdpAccountNumber;
    }

    public String getCpfUnitsApplied() {
        return this.cpfUnitsApplied;
    }

    public String getInputSharePrice() {
        return this.inputSharePrice;
    }

    public String getNationalityIndicator() {
        return this.nationalityIndicator;
    }

    public String getSelectedAccountSysgenId() {
        return this.selectedAccountSysgenId;
    }

    public String getSelectedCPFAccountSysgenId() {
        return this.selectedCPFAccountSysgenId;
    }

    public void setCashunitsApplied(String cashunitsApplied) {
        this.cashunitsApplied = cashunitsApplied;
    }

    public void setCdpAccountNumber(String cdpAccountNumber) {
        this.cdpAccountNumber = cdpAccountNumber;
    }

    public void setCpfUnitsApplied(String cpfUnitsApplied) {
        this.cpfUnitsApplied = cpfUnitsApplied;
    }

    public void setInputSharePrice(String inputSharePrice) {
        this.inputSharePrice = inputSharePrice;
    }

    public void setNationalityIndicator(String nationalityIndicator) {
        this.nationalityIndicator = nationalityIndicator;
    }

    public void setSelectedAccountSysgenId(String selectedAccountSysgenId) {
        this.selectedAccountSysgenId = selectedAccountSysgenId;
    }

    public void setSelectedCPFAccountSysgenId(String selectedCPFAccountSysgenId) {
        this.selectedCPFAccountSysgenId = selectedCPFAccountSysgenId;
    }

    /**
     * Returns a constant rather than setting anything, so every confirm request carries
     * ValidateESAandCallFX whatever its fields hold.
     */
    @Override
    public String setServiceID() {
        return "ValidateESAandCallFX";
    }

    /**
     * Prefixes a line break so the JSON from RequestMapper starts on its own line when the request
     * is joined into a longer log string.
     */
    @Override
    public String toString() {
        return "\n" + RequestMapper.toJson(this);
    }
}
