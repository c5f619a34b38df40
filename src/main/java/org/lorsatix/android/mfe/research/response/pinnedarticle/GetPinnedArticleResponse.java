package org.lorsatix.android.mfe.research.response.pinnedarticle;

/**
 * The pinned research articles.
 */
public class GetPinnedArticleResponse {
}
