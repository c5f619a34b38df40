/*
 * Declares an empty final class that holds no state and defines no methods.
 */
package app.syviro.util;

public final class EmptyHolder {}
