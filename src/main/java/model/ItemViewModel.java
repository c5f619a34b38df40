package model;

/**
 * The view model of a product list, which its rows are typed with.
 */
public class ItemViewModel {
}
