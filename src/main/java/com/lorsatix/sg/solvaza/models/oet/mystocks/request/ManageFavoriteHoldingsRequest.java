package com.lorsatix.sg.solvaza.models.oet.mystocks.request;

/**
 * Adds a holding to, or removes it from, the customer's favourites.
 */
public class ManageFavoriteHoldingsRequest {
}
