package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControl;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECards;

import java.util.List;
import java.util.Locale;

/**
 * The monthly spend limit screen's sums over a card's amounts (ASSIGNED, SPENDING, SPENT and
 * LEFTTOSPEND) and its change-limit action.
 */
public class SpendLimitViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> actionChangeLimitClick = new MutableLiveData<>();

    public MutableLiveData<Boolean> getActionChangeLimitClick() {
        return actionChangeLimitClick;
    }

    public void onChangeLimitClick() {
        actionChangeLimitClick.setValue(true);
    }

    public double parseAmount(String amount) {
        try {
            return amount == null ? 0D : Double.parseDouble(amount.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    public double getAmount(MFECards cards, String type) {
        switch (type) {
            case "ASSIGNED":
                return parseAmount(cards.assignedAmount);
            case "SPENDING":
                return parseAmount(cards.spendingAmount);
            case "SPENT":
                return parseAmount(cards.spentAmount);
            case "LEFTTOSPEND":
                return Math.max(0D, parseAmount(cards.spendingAmount) - parseAmount(cards.spentAmount));
            default:
                return 0D;
        }
    }

    /** With no limit set yet, the sheet starts from the card's limit. */
    public double getInitialSpendingAmount(MFECards cards) {
        double spending = getAmount(cards, "SPENDING");
        return spending > 0 ? spending : getAmount(cards, "ASSIGNED");
    }

    public float getSpentProgress(MFECards cards) {
        return (float) Math.min(getAmount(cards, "SPENT"), getAmount(cards, "SPENDING"));
    }

    public String formatAmount(MFECards cards, String format, String type) {
        return String.format(format, String.format(Locale.US, "%,.2f", getAmount(cards, type)));
    }

    /** Keeps the current limit as the previous one and sets the new spending limit. */
    public MFECards applyLimit(MFECards cards, double limit, double spendingLimit) {
        cards.previouslimitAmount = cards.spendingAmount;
        cards.spendingAmount = String.valueOf(limit);
        return cards;
    }

    public MFECardControl findCardControl(List<MFECardControl> controls, String relationKey) {
        for (MFECardControl control : controls) {
            if (relationKey == null || relationKey.equals(control.getRelationKey())) {
                return control;
            }
        }
        return controls.get(0);
    }

    public void updateCardControl(List<MFECardControl> controls, MFECardControl updated, String controlType) {
        if (controls == null) {
            return;
        }
        for (MFECardControl control : controls) {
            if (controlType.equalsIgnoreCase(control.getControlType())) {
                control.setEnabled(updated.isEnabled());
            }
        }
    }
}
