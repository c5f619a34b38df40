package home;

/**
 * Marks a fragment that wants the dashboard's toolbar item clicks.
 */
public interface ToolbarItemsAware {
}
