/*
 * Callback with a single method that signals an action on a More-menu item, with no arguments.
 */
package app.ui.more;

public interface MoreItemCallback {

    void onMoreItemAction();

}
