package precache;

import java.util.concurrent.ConcurrentLinkedQueue;

import retrofit2.Retrofit;

/**
 * Queue of Retrofit clients, one per feature endpoint, waiting for PreCacheWebService to fetch
 * and cache their pages.
 */
public final class PreCacheManager {

    private static final PreCacheManager INSTANCE = new PreCacheManager();

    public final ConcurrentLinkedQueue<Retrofit> pending = new ConcurrentLinkedQueue<>();

    private PreCacheManager() {
    }

    public static PreCacheManager getInstance() {
        return INSTANCE;
    }

    public void add(Retrofit retrofit) {
        pending.add(retrofit);
    }

    /**
     * Takes the next client to precache, or null when none is waiting.
     */
    public Retrofit poll() {
        return pending.poll();
    }
}
