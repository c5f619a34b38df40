package network.interceptor;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for extracting caller information from the stack trace.
 * Used to identify the true caller in the call chain by filtering out framework classes.
 */
public class CallerUtils {

    /**
     * Matched with startsWith and checked before appPrefixes, so a class matching both lists
     * counts as framework. The trailing dot matters: "javax.net.Foo" does not match "java.".
     */
    public static final String[] frameworkPrefixes = {"java.", "android.", "kotlin.", "okhttp3.", "retrofit2.", "com.lorsatix.android.framework.", "com.squareup.", "androidx.", "com.google.", "dalvik."};

    public static final String[] appPrefixes = {"com.lorsatix.sg.syviro.", "com.lorsatix.sg.solvaza.", "com.lorsatix.singapore.", "com.lorsatix.posb."};

    /**
     * Extracts and returns the simple class name from the fully qualified class name.
     */
    public static String getSimpleClassName(@NonNull String fullClassName) {
        // String.split drops trailing empty strings, so parts is empty only when the name is made
        // of dots alone.
        String[] parts = fullClassName.split("\\.");
        if (parts.length == 0) {
            return null;
        }

        String simpleClassName = parts[parts.length - 1];

        // Handle anonymous class or inner class
        if (simpleClassName.contains("$")) {
            // "Outer$1" and "Outer$Inner" both become "Outer". A name starting with "$" is kept
            // whole, because its first part is empty.
            String[] classParts = simpleClassName.split("\\$");
            if (classParts.length > 0 && !classParts[0].isEmpty()) {
                simpleClassName = classParts[0];
            }
        }

        return simpleClassName;
    }

    /**
     * Finds the most relevant caller element in the stack trace.
     * Prioritizes application code over framework code.
     */
    public static StackTraceElement findCallerElement(@NonNull StackTraceElement[] stackTrace) {
        // First try to find non-framework caller in our application code
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            // Frames are scanned from the top of the stack, so the first matching frame, the one
            // nearest the current call, wins.
            if (!isFrameworkClass(className) && isAppClass(className)) {
                return element;
            }
        }

        // If no app class is found, look for any non-framework code
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            if (!isFrameworkClass(className)) {
                return element;
            }
        }

        // Also returned for an empty array.
        return null;
    }

    /**
     * Never null. An empty map is returned when there is no caller, when the class or method name
     * is null, or when any exception is thrown.
     */
    @NonNull
    public static Map<String, String> getCallerInfo() {
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement callerElement = findCallerElement(stackTrace);

            if (callerElement != null) {
                String className = getSimpleClassName(callerElement.getClassName());
                String methodName = callerElement.getMethodName();

                if (className != null && methodName != null) {
                    return new CallerMetadata(className, methodName).toMap();
                }
            }
            return new HashMap<>();
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public static boolean isFrameworkClass(@NonNull String className) {
        for (String prefix : frameworkPrefixes) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAppClass(@NonNull String className) {
        for (String prefix : appPrefixes) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when both keys are present and both values are non-null. A null map gives false.
     */
    public static boolean hasCallerInfo(Map<String, String> callerInfo) {
        return (callerInfo != null) && (callerInfo.containsKey("className") && callerInfo.containsKey("methodName")) && callerInfo.get("className") != null && callerInfo.get("methodName") != null;
    }
}
