package helper;

/**
 * Base of the dashboard's helper classes.
 */
public abstract class BaseHelper {
}
