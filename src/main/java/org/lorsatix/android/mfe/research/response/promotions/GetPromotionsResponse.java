package org.lorsatix.android.mfe.research.response.promotions;

/**
 * The promotions shown with research articles.
 */
public class GetPromotionsResponse {
}
