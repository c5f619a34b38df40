/*
 * Callback that reports which month index the user has selected.
 */
package app.zenvimex.expenses;

public interface MonthSelectionListener {
    void onMonthSelected(int index);
}
