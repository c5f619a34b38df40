package callback;

/**
 * An activity with tabs that the result screens can switch to.
 */
public interface ActivityCallback {

    void selectTab(int tabPosition);
}
