package contract;

import android.os.Bundle;

import com.lorsatix.personeticmfe.model.recommendation.Offer;

/**
 * The offers list's taps: an offer opened, an offer's action.
 */
public interface OfferActionListener {
    void onOfferClick(Offer offer, int position);

    void onOfferAction(Bundle bundle);
}
