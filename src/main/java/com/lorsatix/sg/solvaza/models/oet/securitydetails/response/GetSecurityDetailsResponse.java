package com.lorsatix.sg.solvaza.models.oet.securitydetails.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The details of one listed security, as the trade screens show them.
 */
public class GetSecurityDetailsResponse extends BaseResponse {

    /** Set when the security's market needs an agreement the customer has not completed. */
    private com.lorsatix.sg.solvaza.models.common.WarningDetails warningDetails;

    /** The security with its quote. */
    private com.lorsatix.sg.solvaza.models.common.SecurityDetails securityDetails;

    public com.lorsatix.sg.solvaza.models.common.WarningDetails getWarningDetails() {
        return warningDetails;
    }

    public com.lorsatix.sg.solvaza.models.common.SecurityDetails getSecurityDetails() {
        return securityDetails;
    }
}
