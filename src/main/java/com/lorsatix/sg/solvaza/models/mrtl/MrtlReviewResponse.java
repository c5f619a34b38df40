package com.lorsatix.sg.solvaza.models.mrtl;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * What the margin trading facility review screen shows before the order is submitted.
 */
public class MrtlReviewResponse extends BaseResponse {
}
