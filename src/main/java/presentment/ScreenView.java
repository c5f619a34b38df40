package presentment;

/**
 * A presenter of a screen on which the bank presents offers.
 */
public interface ScreenView {
}
