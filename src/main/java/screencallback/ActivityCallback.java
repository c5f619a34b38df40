package screencallback;

/**
 * Marks an activity that hosts the adhoc transfer screens, so those screens can hand control
 * back to it. It asks nothing of the activity beyond what the screens' own contracts ask.
 */
public interface ActivityCallback {
}
