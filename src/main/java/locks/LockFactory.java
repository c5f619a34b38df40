/*
 * Final class with no members, so it offers nothing to call.
 */
package locks;

public final class LockFactory {
}
