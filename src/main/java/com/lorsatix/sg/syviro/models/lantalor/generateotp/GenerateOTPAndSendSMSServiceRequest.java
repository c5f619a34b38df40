package com.lorsatix.sg.syviro.models.lantalor.generateotp;

/**
 * Asks the server to generate an OTP for the elevation in progress (named by the session token
 * the call carries) and send it by SMS to the customer's registered mobile.
 */
public class GenerateOTPAndSendSMSServiceRequest {
}
