package di;

/**
 * The app's dependency graph, as a dialog screen holds it.
 */
public interface AppComponent {
}
