package analytics;

/**
 * What a help or information web page asks of its screen through WebViewJsInterface; data is the
 * page's JSON message.
 */
public interface WebViewJsListener {

    void openBrowserFromData(String data);

    void onChatIconClicked(String data);
}
