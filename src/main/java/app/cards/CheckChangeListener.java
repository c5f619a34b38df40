/*
 * Callback receiving a card's bound position and its new checked state.
 */
package app.cards;

public interface CheckChangeListener {
    void onCheckChanged(int position, boolean checked);
}
