package com.lorsatix.sg.solvaza.models.pweb;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * A research page's detail (an article, a disclaimer or a security's key statistics).
 */
public class DetailResponse extends BaseResponse {
}
