package com.lorsatix.sg.solvaza.models.common.request;

/**
 * Request that places an equity trade order.
 */
public class InitiatePlaceTradeRequest {
}
