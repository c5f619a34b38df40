package datacache;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Data handed between the fragments of one host screen, kept per host while the host is alive.
 */
public final class DataTransfer {

    private static final Map<DataTransferHost, HashMap<String, Object>> DATA = new WeakHashMap<>();

    private DataTransfer() {
    }

    public static synchronized void putData(DataTransferHost host, String dataId, Object object) {
        getAllData(host).put(dataId, object);
    }

    public static synchronized void putAllData(DataTransferHost host, Map<String, Object> dataMap) {
        getAllData(host).putAll(dataMap);
    }

    public static synchronized Object getData(DataTransferHost host, String dataId) {
        return getAllData(host).get(dataId);
    }

    /**
     * The live map of the host; it is created on first use.
     */
    public static synchronized HashMap<String, Object> getAllData(DataTransferHost host) {
        HashMap<String, Object> data = DATA.get(host);
        if (data == null) {
            data = new HashMap<>();
            DATA.put(host, data);
        }
        return data;
    }
}
