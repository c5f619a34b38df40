package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

/**
 * The personalised login's device calls (part of the bank's server stand-in). A device that a
 * signed-in customer registered ("prelogin/device-registration", DeviceRegistrationService) is
 * personalised for that customer:
 * <ul>
 * <li>"login/digiAuthenticate" authenticates it (header "personalisationDeviceId") before its PIN
 * login, which then goes as every login ("login", LoginService checks the PIN), and answers the
 * token id of the authentication; a device not personalised is refused with code "401";</li>
 * <li>"personalisation/deregister" (header "personalisationDeviceId") and
 * "personalisation/DeregisterPersonalisation" (header "deviceSysgenId") end its personalisation:
 * it is no longer registered.</li>
 * </ul>
 */
public class PersonalisationService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        Map<String, DeviceRegistrationService.Device> devices = DeviceRegistrationService.of(bank).devices;
        if (path.equals("login/digiAuthenticate")) {
            String deviceId = headers.get("personalisationdeviceid");
            if (deviceId == null || !devices.containsKey(deviceId)) {
                JsonObject refused = BankServer.status("401", "This device is not personalised. Please log in with your user ID.");
                refused.addProperty("code", "401");
                refused.addProperty("messageCode", "4032");
                return refused;
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("tokenId", UUID.randomUUID().toString());
            reply.addProperty("isFrServiceAvailable", "true");
            return reply;
        }
        if (path.equals("personalisation/deregister") || path.equals("personalisation/DeregisterPersonalisation")) {
            String deviceId = headers.get(path.endsWith("deregister") ? "personalisationdeviceid" : "devicesysgenid");
            if (deviceId == null || devices.remove(deviceId) == null) {
                return BankServer.status("PD01", "This device is not personalised.");
            }
            return BankServer.status("0000", "Success");
        }
        return null;
    }
}
