package inject;

/**
 * Marks a class of static setters that fill the fields of a T after it is built (the hand-written
 * counterpart of a Dagger members injector whose callers use the setters directly).
 */
public interface FieldInjector<T> {
}
