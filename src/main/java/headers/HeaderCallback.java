package headers;

import java.util.HashMap;

/**
 * Receives the headers the e-library's pages need, before the e-library is opened.
 */
public interface HeaderCallback {

    /**
     * commonHeaders is the base URL the headers go to; pcfHeaders the headers themselves.
     */
    void onHeaders(String commonHeaders, HashMap<String, String> pcfHeaders);
}
