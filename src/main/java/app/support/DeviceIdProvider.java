package app.support;

/**
 * Gives the id this device is known by to the bank.
 */
public interface DeviceIdProvider {

    String getDeviceId();
}
