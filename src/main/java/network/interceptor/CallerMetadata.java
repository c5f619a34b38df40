package network.interceptor;

import java.util.HashMap;
import java.util.Map;

/**
 * The class and method that made a request, as CallerUtils finds them on the stack.
 */
public class CallerMetadata {

    private final String className;
    private final String methodName;

    public CallerMetadata(String className, String methodName) {
        this.className = className;
        this.methodName = methodName;
    }

    /**
     * The caller under the keys "className" and "methodName", as CallerUtils.hasCallerInfo expects.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("className", className);
        map.put("methodName", methodName);
        return map;
    }
}
