package keyboard;

/**
 * Told when the custom keyboard's enter key is pressed.
 */
public interface KeyboardCallback {

    /** The entry is complete. */
    default void onDone() {
    }

    /** The enter key was pressed; by default the entry is complete. */
    default void onSubmit() {
        onDone();
    }
}
