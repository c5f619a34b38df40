/*
 * Callbacks the amount presenter uses to show its validation result.
 */
package app.refund.amount;

public interface EditAmountView {

    void showAmount(Double amount);

    void setStatus(int status);

    void showInvalidAmount();

    void showExceedsLimit();

}
