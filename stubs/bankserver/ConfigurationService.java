package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's configurations ("prelogin/configurations"), as the list of key/value pairs that the
 * app flattens (api.model.SplashResponseParser): the splash answer (its feature switches), the
 * waiting room's poll interval, the app versions below which an upgrade is required or offered, their messages, and the
 * personalisation switch. The splash answer carries the server's time ("responseTimeStamp"). The header carries the server's time.
 */
public class ConfigurationService implements BankServer.Service {

    public static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss:SSS");
    /** The splash answer's time (its day first, then the time of day). */
    public static final DateTimeFormatter RESPONSE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Feature switches of the splash answer ("featureStatus"), by name. */
    public final Map<String, String> features = new LinkedHashMap<>();
    /** Versions below which the app must upgrade (block) or is asked to (alert). */
    public String blockBelow = "0.0.0";
    public String alertBelow = "0.0.0";
    public boolean personalisationForAll = false;
    /** Whether overseas (foreign currency) payees may be added ("isFCCAOTTEnabled"). */
    public String fccaEnabled = "true";
    /** Seconds between the waiting room's polls of its queue. */
    public String waitingRoomTimer = "5";

    public ConfigurationService() {
        features.put("enableSRSAccountOpening", "false");
        features.put("appStoreRaitingIndc", "N");
        features.put("appStoreTimeDelay", "0");
        features.put("appStoreTimeCancelDelay", "0");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("prelogin/configurations")) {
            return null;
        }
        JsonObject reply = BankServer.status("0000", "Success");
        JsonObject header = new JsonObject();
        header.addProperty("serverdatetime", LocalDateTime.now().format(SERVER_TIME) + "+0800");
        reply.add("eapiHeader", header);

        JsonObject splash = new JsonObject();
        JsonObject featureStatus = new JsonObject();
        features.forEach(featureStatus::addProperty);
        splash.add("featureStatus", featureStatus);
        splash.addProperty("isFCCAOTTEnabled", fccaEnabled);
        splash.addProperty("waitingRoomTimer", waitingRoomTimer);
        splash.addProperty("responseTimeStamp", LocalDateTime.now().format(RESPONSE_TIME));

        JsonObject upgrade = new JsonObject();
        upgrade.add("blockUpgrade", version(blockBelow));
        upgrade.add("alertUpgrade", version(alertBelow));
        JsonObject upgradeMsg = new JsonObject();
        upgradeMsg.addProperty("mandatoryMessage", "Please update the app to version " + blockBelow + " to continue.");
        upgradeMsg.addProperty("optionalMessage", "Version " + alertBelow + " of the app is available.");

        JsonArray configurations = new JsonArray();
        configurations.add(pair("splashResponse", splash.toString()));
        configurations.add(pair("upgradeType", upgrade.toString()));
        configurations.add(pair("upgradeMsg", upgradeMsg.toString()));
        configurations.add(pair("KO_PERSONALISATION_ALL", String.valueOf(personalisationForAll)));
        reply.add("configurations", configurations);
        return reply;
    }

    public static JsonObject version(String version) {
        JsonObject object = new JsonObject();
        object.addProperty("version", version);
        return object;
    }

    public static JsonObject pair(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty("key", key);
        object.addProperty("value", value);
        return object;
    }
}
