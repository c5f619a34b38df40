package particulars;

/**
 * The answer of a particulars service called by its full URL.
 */
public class UrlResponse {
}
