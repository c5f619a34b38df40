package com.lorsatix.sg.solvaza.models.esgrating.request;

/**
 * Asks for the ESG rating of a portfolio's assets.
 */
public class AssetEsgRatingRequest {
}
