package mfe;

import com.lorsatix.cards_seltedex_extn.models.MFEActivityResult;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Carries the results of the screens a micro-front-end started back to it: a screen sends its
 * result here before it finishes, kept in the order sent (the micro-front-end that reads them is
 * not in the tree).
 */
public final class MfeResultManager {

    private static final MfeResultManager INSTANCE = new MfeResultManager();

    private final Queue<MFEActivityResult> results = new ArrayDeque<>();

    private MfeResultManager() {
    }

    public static MfeResultManager getInstance() {
        return INSTANCE;
    }

    public synchronized void sendResult(MFEActivityResult result) {
        results.add(result);
    }
}
