package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControl;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECards;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFELimit;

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

    /**
     * ASSIGNED is the card's limit and SPENDING its monthly spending limit (the card's limits of
     * those types), SPENT what was spent this month, LEFTTOSPEND what the spending limit leaves.
     */
    public double getAmount(MFECards cards, String type) {
        switch (type) {
            case "ASSIGNED":
            case "SPENDING":
                MFELimit limit = findLimit(cards, type);
                return limit == null ? 0D : parseAmount(limit.getLimitAmount());
            case "SPENT":
                return parseAmount(cards.getMonthlySpentAmount());
            case "LEFTTOSPEND":
                return Math.max(0D, getAmount(cards, "SPENDING") - getAmount(cards, "SPENT"));
            default:
                return 0D;
        }
    }

    public MFELimit findLimit(MFECards cards, String type) {
        if (cards.getLimit() != null) {
            for (MFELimit limit : cards.getLimit()) {
                if (type.equalsIgnoreCase(limit.getLimitType())) {
                    return limit;
                }
            }
        }
        return null;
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

    /** Keeps the current limit as the previous one and sets the new monthly spending limit. */
    public MFECards applyLimit(MFECards cards, double limit, double spendingLimit) {
        MFELimit spending = findLimit(cards, "SPENDING");
        if (spending == null) {
            spending = new MFELimit();
            spending.setLimitType("SPENDING");
            spending.setSpendFrequency("MONTHLY");
            cards.getLimit().add(spending);
        }
        cards.previouslimitAmount = spending.getLimitAmount();
        spending.setLimitAmount(String.format(Locale.US, "%.2f", spendingLimit));
        return cards;
    }

    public MFECardControl findCardControl(List<MFECardControl> controls, String relationKey) {
        for (MFECardControl control : controls) {
            if (relationKey == null || relationKey.equalsIgnoreCase(control.getControlType())) {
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
