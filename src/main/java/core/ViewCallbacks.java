package core;

/**
 * Marks a fragment that is the view of an MVP presenter.
 */
public interface ViewCallbacks {
}
