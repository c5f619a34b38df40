package com.lorsatix.sg.solvaza.ofx.model;

/**
 * One settlement date row (Today, T+1, T+2) of the FX settlement screen with its rate.
 */
public class RateModel {
}
