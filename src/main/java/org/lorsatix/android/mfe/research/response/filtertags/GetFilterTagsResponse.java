package org.lorsatix.android.mfe.research.response.filtertags;

/**
 * The tags research articles can be filtered by.
 */
public class GetFilterTagsResponse {
}
