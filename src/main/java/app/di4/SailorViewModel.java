/*
 * Empty class with no fields or methods, holding no state.
 */
package app.di4;

public final class SailorViewModel {
}
