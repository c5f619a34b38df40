package datatransfer;

import java.util.HashMap;
import java.util.Map;

import datacache.DataTransfer;
import datacache.DataTransferHost;

/**
 * The data a screen hands to the next one, kept per screen by {@link DataTransfer}, as screens
 * forward to it.
 */
public final class DataTransferDefaults {

    private DataTransferDefaults() {
    }

    public static void transferData(DataTransferHost host, String key, Object value) {
        DataTransfer.putData(host, key, value);
    }

    @SuppressWarnings("unchecked")
    public static void transferData(DataTransferHost host, HashMap map) {
        DataTransfer.putAllData(host, (Map<String, Object>) map);
    }

    public static Object getTransferredData(DataTransferHost host, String key) {
        return DataTransfer.getData(host, key);
    }

    public static HashMap getTransferredData(DataTransferHost host) {
        return DataTransfer.getAllData(host);
    }
}
