package com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response;

import java.io.Serializable;

/**
 * One offer of the presentment (recommendation) answer. The screens keep offers in lists in the
 * app settings ("spm_recommendation_offers", "viewed_spm_presentment_offers_list") and hand them
 * back to the feedback and tracking calls whole; they read none of its fields.
 */
public class Offers implements Serializable {
}
