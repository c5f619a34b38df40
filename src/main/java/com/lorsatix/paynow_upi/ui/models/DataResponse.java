package com.lorsatix.paynow_upi.ui.models;

/**
 * The stored UPI limits response, read back from preferences with Gson.
 */
public class DataResponse {
}
