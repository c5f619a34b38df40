package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The queue before login ("prelogin/WaitingRoom"). The bank serves at most capacity customers at
 * once (its open sessions); a login beyond that is answered with status 911 (LoginService), and
 * the app's waiting room polls here with the device's id ("deviceId"). A device joins at the back;
 * the one at the front is let through (0000) once a session has ended and there is room, the
 * others are told to wait (911, with "position", the devices still ahead). A device that stops
 * polling (its customer chose to log in later) leaves the queue after STALE_MILLIS.
 */
public class WaitingRoomService implements BankServer.Service {

    public static final String QUEUED = "911";
    public static final long STALE_MILLIS = 120_000L;

    /** How many customers the bank serves at once (the start command's -Dbank.capacity). */
    public int capacity = Integer.getInteger("bank.capacity", 100);
    /** Device ids in queue order (the front first), each with the time of its last poll. */
    public final Map<String, Long> queue = new LinkedHashMap<>();

    /** The running server's instance of this service. */
    public static WaitingRoomService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof WaitingRoomService) {
                return (WaitingRoomService) service;
            }
        }
        throw new IllegalStateException("no WaitingRoomService");
    }

    /** Whether every place is taken by an open session. */
    public boolean isFull(BankServer bank) {
        return bank.sessions.size() >= capacity;
    }

    /** The answer to a login that finds the bank full. */
    public static JsonObject queued() {
        return BankServer.status(QUEUED, "Many customers are logging in now. Please wait for your turn.");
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
        return poll(bank, deviceId.getAsString(), System.currentTimeMillis());
    }

    public JsonObject poll(BankServer bank, String device, long now) {
        for (Iterator<Map.Entry<String, Long>> it = queue.entrySet().iterator(); it.hasNext(); ) {
            if (now - it.next().getValue() > STALE_MILLIS) {
                it.remove();
            }
        }
        queue.put(device, now);
        String front = queue.keySet().iterator().next();
        if (front.equals(device) && !isFull(bank)) {
            queue.remove(device);
            return BankServer.status("0000", "Success");
        }
        int ahead = 0;
        for (String waiting : queue.keySet()) {
            if (waiting.equals(device)) {
                break;
            }
            ahead++;
        }
        JsonObject reply = BankServer.status(QUEUED, "You are in the queue. Please wait.");
        reply.addProperty("position", ahead);
        return reply;
    }
}
