package org.lorsatix.android.mfe.research.response.feedarticles;

/**
 * The research feed's articles.
 */
public class FeedArticlesResponse {
}
