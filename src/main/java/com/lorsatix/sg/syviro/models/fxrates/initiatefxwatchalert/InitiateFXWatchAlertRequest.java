package com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert;

/**
 * Starts setting up an FX watch alert for the logged-in customer; it carries no fields.
 */
public class InitiateFXWatchAlertRequest {
}
