package vkey.android.vos;

/**
 * Sends a {@link RestApiClient}'s request off the calling thread, then tells its listener.
 */
final class DaasMessage implements Runnable {
    private final RestApiClient client;

    DaasMessage(RestApiClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.send(null);
        RestApiClient.notifyListener(client);
    }
}
