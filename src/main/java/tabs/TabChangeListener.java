package tabs;

/**
 * A tab's page that is told when a tab of its host is selected or left; index is the tab's
 * position as the dashboard gives it.
 */
public interface TabChangeListener {

    void onTabSelected(int index);

    void onTabUnselected(int index);
}
