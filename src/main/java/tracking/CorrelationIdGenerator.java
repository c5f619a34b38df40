package tracking;

import java.util.UUID;

/**
 * The "X-CorrelationId" of a request: a random id that ties the request to the bank's logs.
 */
public final class CorrelationIdGenerator {

    private CorrelationIdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
