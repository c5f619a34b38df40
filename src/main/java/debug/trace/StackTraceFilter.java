/*
 * Declares a predicate that decides whether one stack trace element is accepted.
 */
package debug.trace;

public interface StackTraceFilter {
    boolean accept(StackTraceElement stackTraceElement);
}
