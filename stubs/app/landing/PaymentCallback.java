package app.landing;

/**
 * Stand-in for the pay-and-transfer MFE SDK's listener (the SDK is not served by any registry):
 * the host screen receives the MFE's events through it. The app's listener adds no methods.
 */
public interface PaymentCallback {
}
