package destination;

/**
 * Where session navigation can be asked to go: the home tab, the invest tab, or a portfolio's
 * details (which are only marked for refresh).
 */
public enum NavigationTarget {
    HOME, INVEST, PORTFOLIO_DETAIL
}
