package app.di5;

/**
 * Handles the application's lifecycle; ApplicationLifecycleFactory makes a new one per request.
 */
public class ApplicationLifecycleHandler {
}
