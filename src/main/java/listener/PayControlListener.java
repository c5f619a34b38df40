package listener;

import android.os.Bundle;

/**
 * The host's hook into the card payment controls flow: the events it reports (6: a service answered
 * with an error the flow doesn't know, the answer under "base_response_error").
 */
public interface PayControlListener {
    void onEvent(int event, Bundle data);
}
