package arguments;

/**
 * Argument keys of the digital token (KHT) set-up screens.
 */
public final class KhtArguments {

    /** True when the screen follows a completed token challenge. */
    public static final String IS_FROM_KHT_SUCCESS = "is_from_kht_success";

    private KhtArguments() {
    }
}
