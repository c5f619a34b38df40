/*
 * Collects the parameters of a service call as public strings. Each field carries the same name in
 * its Gson @SerializedName and its @RequestParam annotation. The backend operation is named
 * through setServiceID.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

import core.RequestParam;

public class FastTransferPreviewRequest extends ServiceRequest
{
    @Expose
    @SerializedName("accountNum")
    @RequestParam(paramName = "accountNum")
    public String accountNum;
    
    /**
     * The amount travels as text; no numeric validation or formatting happens in this class, and
     * principalAmnt below is handled the same way.
     */
    @Expose
    @SerializedName("amount")
    @RequestParam(paramName = "amount")
    public String amount;
    
    @Expose
    @SerializedName("fastOrNonFast")
    @RequestParam(paramName = "fastOrNonFast")
    public String fastOrNonFast;
    
    @Expose
    @SerializedName("payerComments")
    @RequestParam(paramName = "payerComments")
    public String payerComments;
    
    @Expose
    @SerializedName("payeeId")
    @RequestParam(paramName = "payeeId")
    public String payeeId;
    
    @Expose
    @SerializedName("purposeCode")
    @RequestParam(paramName = "purposeCode")
    public String purposeCode;
    
    @Expose
    @SerializedName("effectiveDate")
    @RequestParam(paramName = "effectiveDate")
    public String effectiveDate;
    
    @Expose
    @SerializedName("tncFlag")
    @RequestParam(paramName = "tncFlag")
    public String tncFlag;
    
    @Expose
    @SerializedName("principalAmnt")
    @RequestParam(paramName = "principalAmnt")
    public String principalAmnt;
    
    /**
     * Returns the fixed identifier MakePayTransferPreview for every instance, whatever the field
     * values are.
     */
    @Override
    public String setServiceID() {
        return "MakePayTransferPreview";
    }
    
}
