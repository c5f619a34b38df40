package com.lorsatix.sg.syviro.models.addpayee.common.eapi.branch.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The branches of a bank, as the payee screens list them.
 */
public class BranchResponse extends BaseResponse {
}
