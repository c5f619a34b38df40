package com.lorsatix.sg.syviro.models.addpayee.common.eapi.validateswiftcode.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank branches that match a branch-code search.
 */
public class BranchCodeSearchResponse extends BaseResponse {
}
