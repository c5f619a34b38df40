package app.util.lists;

/**
 * One section of the dashboard summary (deposits, cards, loans, ...), ordered by its title.
 */
public interface ProductItem {

    String title();
}
