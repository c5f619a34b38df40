package bankserver;

import com.google.gson.JsonObject;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Device registration ("prelogin/device-registration", part of the bank's server stand-in): a
 * signed-in customer's device (header "deviceId") is stored with its pre-login public key, which
 * must be an X.509-encoded RSA key in Base64. A device registered again gets its new key; a
 * device held by another customer moves to the one signed in now.
 */
public class DeviceRegistrationService implements BankServer.Service {

    /** A registered device: its customer and its public key (Base64, as sent). */
    public static class Device {
        public final String customerId;
        public final String publicKey;

        Device(String customerId, String publicKey) {
            this.customerId = customerId;
            this.publicKey = publicKey;
        }
    }

    /** The devices this server holds, by device id. */
    public final Map<String, Device> devices = new LinkedHashMap<>();

    public static DeviceRegistrationService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof DeviceRegistrationService) {
                return (DeviceRegistrationService) service;
            }
        }
        throw new IllegalStateException("no DeviceRegistrationService");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("prelogin/device-registration")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String deviceId = headers.get("deviceid");
        if (deviceId == null || deviceId.trim().isEmpty()) {
            return BankServer.status("DR01", "This device could not be identified.");
        }
        String publicKey = BankServer.text(BankServer.request(body), "devicePublicKey");
        if (!isRsaKey(publicKey)) {
            return BankServer.status("DR02", "The device key is not valid.");
        }
        devices.put(deviceId, new Device(customer.userId, publicKey));
        return BankServer.status("0000", "Success");
    }

    private static boolean isRsaKey(String publicKey) {
        if (publicKey == null || publicKey.isEmpty()) {
            return false;
        }
        try {
            byte[] encoded = Base64.getDecoder().decode(publicKey);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded)) instanceof RSAPublicKey;
        } catch (Exception e) {
            return false;
        }
    }
}
