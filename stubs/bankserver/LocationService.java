package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The bank's places before login: "prelogin/locations" lists its ATMs, cash deposit machines and
 * branches (type ATM, CDM, or the branch kinds POSB, TR, DBS, RE) with their addresses and map
 * positions. The locator sorts them into its ATM and branch tabs and searches them by name itself.
 */
public class LocationService implements BankServer.Service {

    /** One place of the bank. */
    public static class Location {
        public final String type;
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;

        public Location(String type, String name, String address, double latitude, double longitude) {
            this.type = type;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public final List<Location> locations = new ArrayList<>();

    public LocationService() {
        locations.add(new Location("ATM", "Tampines Central ATM", "1 Tampines Central 5, #01-02, Singapore 529508", 1.3530, 103.9440));
        locations.add(new Location("ATM", "Raffles Place ATM", "12 Marina Boulevard, #01-01, Singapore 018982", 1.2795, 103.8540));
        locations.add(new Location("CDM", "Jurong East Cash Deposit", "50 Jurong Gateway Road, #B1-10, Singapore 608549", 1.3331, 103.7422));
        locations.add(new Location("POSB", "Tampines Branch", "9 Tampines Central 1, #01-21, Singapore 529536", 1.3540, 103.9452));
        locations.add(new Location("DBS", "Marina Bay Financial Centre Branch", "12 Marina Boulevard, Level 3, Singapore 018982", 1.2797, 103.8545));
        locations.add(new Location("TR", "Treasures Centre Orchard", "391 Orchard Road, #12-01, Singapore 238872", 1.3025, 103.8345));
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("prelogin/locations")) {
            return null;
        }
        JsonArray items = new JsonArray();
        for (Location location : locations) {
            JsonObject item = new JsonObject();
            item.addProperty("type", location.type);
            item.addProperty("name", location.name);
            item.addProperty("address", location.address);
            item.addProperty("latitude", location.latitude);
            item.addProperty("longitude", location.longitude);
            items.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("locations", items);
        return reply;
    }
}
