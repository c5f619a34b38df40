/*
 * A write-only request body. Callers fill in the device name, the V-Key and VTap results, the
 * provisioning states, the token serial numbers and the journey identifiers through setters. The
 * class has no getters and no logic, so nothing here reads the values back or checks them. Their
 * only way out is through whatever serializes the private fields.
 */
package com.lorsatix.sg.syviro.models.onboarding.model.registrationsuccess;

/**
 * The request that takes a newly registered customer on to mobile banking: the device, its
 * V-Key token state and the identifiers of the journey that led here.
 */
public class ProceedToMBankingRequest {
    private String deviceName;
    private String vKeyStatusCode;
    private String setupVTapStatus;
    private String vKeyStatusDesc;
    private String dfpHash;
    private String vtapdfphash;
    private String vtaptotp;
    private String deviceProvisionStatus;
    private String tokenSerialNumberST;
    private String tokenSerialNumberSM;
    private String secureMsgDeviceProvisionStatus;
    private String vKeyDebugInfo;
    private String userId;
    private String transitId;
    private String tidtype;
    private String cameFrom;
    private String payeeId;
    private String omniServiceId;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Three setters keep the field's lower-case first letter after "set": setvKeyStatusCode,
     * setvKeyStatusDesc and setvKeyDebugInfo. Callers must use these exact spellings.
     */
    public void setvKeyStatusCode(String vKeyStatusCode) {
        this.vKeyStatusCode = vKeyStatusCode;
    }

    public void setSetupVTapStatus(String setupVTapStatus) {
        this.setupVTapStatus = setupVTapStatus;
    }

    public void setvKeyStatusDesc(String vKeyStatusDesc) {
        this.vKeyStatusDesc = vKeyStatusDesc;
    }

    public void setDfpHash(String dfpHash) {
        this.dfpHash = dfpHash;
    }

    public void setVtapdfphash(String vtapdfphash) {
        this.vtapdfphash = vtapdfphash;
    }

    public void setVtaptotp(String vtaptotp) {
        this.vtaptotp = vtaptotp;
    }

    public void setDeviceProvisionStatus(String deviceProvisionStatus) {
        this.deviceProvisionStatus = deviceProvisionStatus;
    }

    public void setTokenSerialNumberST(String tokenSerialNumberST) {
        this.tokenSerialNumberST = tokenSerialNumberST;
    }

    public void setTokenSerialNumberSM(String tokenSerialNumberSM) {
        this.tokenSerialNumberSM = tokenSerialNumberSM;
    }

    public void setSecureMsgDeviceProvisionStatus(String secureMsgDeviceProvisionStatus) {
        this.secureMsgDeviceProvisionStatus = secureMsgDeviceProvisionStatus;
    }

    public void setvKeyDebugInfo(String vKeyDebugInfo) {
        this.vKeyDebugInfo = vKeyDebugInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTransitId(String transitId) {
        this.transitId = transitId;
    }

    public void setTidtype(String tidtype) {
        this.tidtype = tidtype;
    }

    public void setCameFrom(String cameFrom) {
        this.cameFrom = cameFrom;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setOmniServiceId(String omniServiceId) {
        this.omniServiceId = omniServiceId;
    }
}
