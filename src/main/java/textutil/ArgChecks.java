package textutil;

/**
 * Argument check used before values that must be present.
 */
public final class ArgChecks {

    private ArgChecks() {
    }

    /**
     * Throws NullPointerException when the argument is null and returns it otherwise.
     */
    public static <T> T check(T argument) {
        if (argument == null) {
            throw new NullPointerException();
        }
        return argument;
    }
}
