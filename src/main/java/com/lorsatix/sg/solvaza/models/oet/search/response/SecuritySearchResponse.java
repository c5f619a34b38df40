package com.lorsatix.sg.solvaza.models.oet.search.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The securities that match a search.
 */
public class SecuritySearchResponse extends BaseResponse {
}
