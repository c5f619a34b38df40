package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The queue before login ("prelogin/WaitingRoom"). A device (the request's "deviceId") joins at the
 * back behind the visitors already waiting. The bank lets one visitor in from the front at each
 * poll: a device at the front is let through (0000); otherwise the front visitor goes in, the
 * device moves one place up and is told to wait (911, with "position", the visitors still ahead).
 */
public class WaitingRoomService implements BankServer.Service {

    /** Device ids in queue order; the front is index 0. */
    public final List<String> queue = new ArrayList<>();
    public int visitors;

    /** The queue starts with the given number of other visitors waiting. */
    public WaitingRoomService(int waiting) {
        for (int i = 0; i < waiting; i++) {
            queue.add("visitor-" + (++visitors));
        }
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("prelogin/WaitingRoom")) {
            return null;
        }
        JsonElement deviceId = body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject().get("deviceId");
        if (deviceId == null || deviceId.isJsonNull() || deviceId.getAsString().isEmpty()) {
            throw new BankServer.Refused(400, "DEVICE_REQUIRED", "The request names no device.");
        }
        return poll(deviceId.getAsString());
    }

    public JsonObject poll(String device) {
        if (!queue.contains(device)) {
            queue.add(device);
        }
        String front = queue.remove(0);
        if (front.equals(device)) {
            return BankServer.status("0000", "Success");
        }
        JsonObject reply = BankServer.status("911", "You are in the queue. Please wait.");
        reply.addProperty("position", queue.indexOf(device));
        return reply;
    }
}
