package app.config2;

/**
 * The environments the app's configuration can point at.
 */
public enum Environment {
    DEV,
    QA,
    PROD
}
