package com.lorsatix.sg.solvaza.models.oet.securitydetails.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The details of one listed security, as the trade screens show them.
 */
public class GetSecurityDetailsResponse extends BaseResponse {
}
