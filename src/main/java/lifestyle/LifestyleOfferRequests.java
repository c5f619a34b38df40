package lifestyle;

import com.lorsatix.sg.syviro.models.applycard.credit.lsprotector.LifeStyleProtectorSubmitRequest;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the requests that answer lifestyle offers.
 */
public final class LifestyleOfferRequests {

    private LifestyleOfferRequests() {
    }

    /**
     * The request for the user's action on the offers, naming each offer by its code.
     */
    public static LifeStyleProtectorSubmitRequest create(List<LifestyleOffer> offers, String action, String userId) {
        List<String> codes = new ArrayList<>();
        for (LifestyleOffer offer : offers) {
            codes.add(offer.getOfferCode());
        }
        return new LifeStyleProtectorSubmitRequest(action, userId, codes);
    }
}
