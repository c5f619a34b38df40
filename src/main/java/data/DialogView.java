package data;

/**
 * Marks a dialog fragment that is the view of an MVP presenter.
 */
public interface DialogView {
}
