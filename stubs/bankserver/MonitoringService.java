package bankserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The monitoring plugin's store of performance records (the plugin's DbsaHttp posts there when
 * its setting, "dbsa.performance.url", points at this server):
 * <ul>
 * <li>"dbsa/performance": keeps the record {eventType, eventCategoryId, startTime, endTime,
 * payload, networkType, networkLatency, appSessionId}; one without its event type or category is
 * refused.</li>
 * </ul>
 */
public class MonitoringService implements BankServer.Service {

    /** The records kept, in the order posted, each by field name. */
    public final List<Map<String, String>> records = new CopyOnWriteArrayList<>();

    public static MonitoringService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof MonitoringService) {
                return (MonitoringService) service;
            }
        }
        throw new IllegalStateException("no MonitoringService");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("dbsa/performance")) {
            return null;
        }
        JsonObject record = BankServer.request(body);
        if (BankServer.text(record, "eventType") == null || BankServer.text(record, "eventCategoryId") == null) {
            throw new BankServer.Refused(400, "400", "A performance record needs its event type and category.");
        }
        Map<String, String> kept = new LinkedHashMap<>();
        for (String name : record.keySet()) {
            kept.put(name, BankServer.text(record, name));
        }
        records.add(kept);
        return BankServer.status("0000", "Success");
    }
}
