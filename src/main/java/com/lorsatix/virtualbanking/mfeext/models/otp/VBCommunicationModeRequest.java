package com.lorsatix.virtualbanking.mfeext.models.otp;

/**
 * The channels (SMS, e-mail) an OTP request asks the bank to send the code through.
 */
public class VBCommunicationModeRequest {
}
