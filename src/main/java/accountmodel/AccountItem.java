package accountmodel;

/**
 * An entry of an account list screen.
 */
public abstract class AccountItem {
}
