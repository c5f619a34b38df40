package app.support;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;

import java.util.List;

/**
 * Helpers over the cards chosen in a card application.
 */
public final class CardSelectionHelper {

    private CardSelectionHelper() {
    }

    /**
     * The chosen cards' names joined by ", " (e.g. "Live Fresh Card, Altitude Card"); "" for none.
     */
    public static String describeCard(List<CardDetails> cards) {
        StringBuilder description = new StringBuilder();
        if (cards != null) {
            for (CardDetails card : cards) {
                if (card == null || card.getCardName() == null) {
                    continue;
                }
                if (description.length() > 0) {
                    description.append(", ");
                }
                description.append(card.getCardName());
            }
        }
        return description.toString();
    }
}
