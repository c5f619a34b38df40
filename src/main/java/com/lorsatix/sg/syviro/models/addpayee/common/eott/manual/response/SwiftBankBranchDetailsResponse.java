package com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The branch details of a bank found by its SWIFT code, for an overseas payee entered by hand.
 */
public class SwiftBankBranchDetailsResponse extends BaseResponse {
}
