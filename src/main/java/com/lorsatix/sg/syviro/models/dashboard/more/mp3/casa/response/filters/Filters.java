package com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters;

/**
 * One reference-data filter of the accounts a screen lists. The cash line settings screen hands
 * them on to its presenter whole.
 */
public class Filters {
}
