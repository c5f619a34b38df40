package interactions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Keeps the user's most recent interactions (buttons tapped, pages viewed), oldest first, so
 * they can be attached to a problem report.
 */
public class InteractionRecorder {

    public static final int MAX_INTERACTIONS = 20;

    public final Deque<String> interactions = new ArrayDeque<>();

    /**
     * Adds one interaction; the oldest is dropped once MAX_INTERACTIONS are kept.
     */
    public synchronized void record(String interaction) {
        if (interactions.size() == MAX_INTERACTIONS) {
            interactions.removeFirst();
        }
        interactions.addLast(interaction);
    }

    public synchronized List<String> getInteractions() {
        return new ArrayList<>(interactions);
    }
}
