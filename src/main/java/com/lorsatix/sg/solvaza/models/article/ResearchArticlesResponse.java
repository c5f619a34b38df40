package com.lorsatix.sg.solvaza.models.article;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The research articles shown on the invest screens.
 */
public class ResearchArticlesResponse extends BaseResponse {
}
