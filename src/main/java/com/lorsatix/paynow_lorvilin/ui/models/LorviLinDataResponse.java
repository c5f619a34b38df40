package com.lorsatix.paynow_lorvilin.ui.models;

/**
 * The fetched LorviLin limits response, stored for the transfer screens.
 */
public class LorviLinDataResponse {
}
