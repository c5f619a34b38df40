package com.lorsatix.sg.solvaza.models.article;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * All research articles of the invest home screen.
 */
public class ResearchArticleAllResponse extends BaseResponse {
}
