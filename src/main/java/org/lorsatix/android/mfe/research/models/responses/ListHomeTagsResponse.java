package org.lorsatix.android.mfe.research.models.responses;

/**
 * The research home's list of tags.
 */
public class ListHomeTagsResponse {
}
