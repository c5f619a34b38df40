package di;

/**
 * Hands out an instance of T when a screen needs it, not when the screen is built.
 */
public interface InstanceProvider<T> {

    T get();
}
