package result;

import android.os.Bundle;

/**
 * Carries the result bundle of a screen back to the flow that started it (the personal
 * particulars update), together with that flow's session state.
 */
public class ResultSender {

    /**
     * The flow that waits for the result.
     */
    public interface Receiver {
        void onResult(Bundle result);
    }

    /**
     * The starting flow's session: when it expires (epoch millis), or null when it does not say.
     */
    public static class SessionState {
        private final Long expiryData;

        public SessionState(Long expiryData) {
            this.expiryData = expiryData;
        }

        public Long getExpiryData() {
            return expiryData;
        }
    }

    private final Receiver receiver;
    private final SessionState sessionState;

    public ResultSender(Receiver receiver, SessionState sessionState) {
        this.receiver = receiver;
        this.sessionState = sessionState;
    }

    public void send(Bundle result) {
        receiver.onResult(result);
    }

    public SessionState getSessionState() {
        return sessionState;
    }
}
