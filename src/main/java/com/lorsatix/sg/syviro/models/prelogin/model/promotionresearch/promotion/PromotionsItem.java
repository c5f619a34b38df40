package com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.promotion;

/**
 * One promotion of the pre-login promotions list.
 */
public class PromotionsItem {
}
