/*
 * Callers fill the six strings through the setters and Gson writes them out under the annotated
 * keys; nothing here reads the values back, so the object only carries data outward.
 */
package com.lorsatix.sg.solvaza.models.eps;

import com.google.gson.annotations.SerializedName;

/**
 * The customer block handed to an MFE page at launch.
 */
public class CustInfoModel {

    /**
     * Each key matches its field name exactly, so changing the annotation string, not the field
     * name, changes the JSON the receiving page gets.
     */
    @SerializedName("clientSegment")
    private String clientSegment;

    @SerializedName("sysGenUid")
    private String sysGenUid;

    @SerializedName("authGwCode")
    private String authGwCode;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("nationality")
    private String nationality;

    public void setClientSegment(String clientSegment) {
        this.clientSegment = clientSegment;
    }

    public void setSysGenUid(String sysGenUid) {
        this.sysGenUid = sysGenUid;
    }

    public void setAuthGwCode(String authGwCode) {
        this.authGwCode = authGwCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
