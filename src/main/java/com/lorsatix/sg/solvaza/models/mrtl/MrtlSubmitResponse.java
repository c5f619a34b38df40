package com.lorsatix.sg.solvaza.models.mrtl;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to submitting a margin trading facility order; its status code tells whether it was accepted.
 */
public class MrtlSubmitResponse extends BaseResponse {
}
