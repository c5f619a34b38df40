package app.stocks.sdk;

/**
 * The host's provider of the stocks screens' data calls, handed to the SDK when it starts.
 */
public interface DaasMessage {
}
