package g7;

import java.util.Collection;

/**
 * Stand-in for the crash-report callback of the app-monitoring SDK (not served by any registry):
 * told of the crashes the agent found, one summary each.
 */
public interface e_2 {

    /** The crashes reported since the agent started. */
    void a(Collection<f_2> summaries);
}
