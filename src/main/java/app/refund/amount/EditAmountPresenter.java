/*
 * Checks an entered amount against a maximum and reports the result to the attached view: status 4
 * with the amount when valid, otherwise status 0 with a message.
 */
package app.refund.amount;

public class EditAmountPresenter {

    public EditAmountView view;

    public void attachView(EditAmountView view) {
        this.view = view;
    }

    /**
     * Empty text is invalid. Non-numeric text makes Double.valueOf throw NumberFormatException.
     */
    public void validateText(String text, Double maxAmount) {
        if (!text.isEmpty()) {
            Double amount = Double.valueOf(text);
            validateAmount(amount, maxAmount);
        } else {
            view.setStatus(0);
            view.showInvalidAmount();
        }

    }

    public void validateReversed(Double maxAmount, String text) {
        validateText(text, maxAmount);
    }

    /**
     * With maxAmount 100, 150 exceeds the limit, 100 and 0.5 are valid, and 0 or -3 are invalid.
     * attachView must run first.
     */
    public void validateAmount(Double amount, Double maxAmount) {
        if (Double.compare(amount, maxAmount) > 0) {
            view.setStatus(0);
            view.showExceedsLimit();
        } else if (Double.compare(amount, 0.0) > 0 && Double.compare(amount, maxAmount) <= 0) {
            view.setStatus(4);
            view.showAmount(amount);
        } else {
            view.setStatus(0);
            view.showInvalidAmount();
        }
    }

}
