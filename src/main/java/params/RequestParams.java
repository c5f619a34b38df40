package params;

import java.util.LinkedHashMap;

/**
 * The named parameters of a request, in the order they were put.
 */
public class RequestParams extends LinkedHashMap<String, String> {
}
