package com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.carbonfootprint;

/**
 * The carbon footprint's monthly breakdown as a Be Better web page sends it back to the app. The
 * app only passes it along, so it reads none of its entries.
 */
public class MonthlyBreakdown {
}
