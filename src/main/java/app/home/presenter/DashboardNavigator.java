package app.home.presenter;

import home.ToolbarItemsAware;

/**
 * Implemented by the dashboard host: its toolbar reports item clicks to the attached fragment
 * that registered here.
 */
public interface DashboardNavigator {
    void setToolbarItemsListener(ToolbarItemsAware listener);

    /**
     * A toolbar button (the notification bell) was tapped on the given page.
     */
    void onGenericButtonClicked(String pageName);

    /**
     * Opens the chat bot, from the given entry point ("DASHBOARD").
     */
    void openChatbot(String entryPoint);
}
