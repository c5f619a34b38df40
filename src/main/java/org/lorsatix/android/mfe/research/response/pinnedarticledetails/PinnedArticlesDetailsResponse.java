package org.lorsatix.android.mfe.research.response.pinnedarticledetails;

/**
 * Research articles with their details: the pinned ones, or those of a filter or category.
 */
public class PinnedArticlesDetailsResponse {
}
