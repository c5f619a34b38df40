package events;

import logging.Logger;

/**
 * What a country-list listener does by default when the list closes without a pick: nothing is
 * selected, so nothing changes; the cancel is logged.
 */
public final class ErrorConsumer {

    private ErrorConsumer() {
    }

    public static void handleCancel(Object listener) {
        Logger.d("Country list closed without a selection: " + listener);
    }
}
