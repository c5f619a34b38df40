/*
 * Declares one no-argument refresh method for implementers to run when asked.
 */
package app.contract.refresh;

public interface Refreshable {
    void refresh();
}
