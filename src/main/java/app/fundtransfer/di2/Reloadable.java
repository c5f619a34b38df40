package app.fundtransfer.di2;

/**
 * A page that reloads its content each time its tab is selected.
 */
public interface Reloadable {
    void reload();
}
