package com.lorsatix.sg.syviro.models.dashboard.more.mp3.request;

/**
 * Submits the payment plan previewed last in the customer's session.
 */
public class MpSubmitRequest {
}
