package contract;

import android.os.Bundle;

import com.lorsatix.personeticmfe.model.recommendation.Offer2;

/**
 * The offers list's taps: an offer opened, an offer's action.
 */
public interface OfferActionListener {
    void onOfferClick(Offer2 offer, int position);

    void onOfferAction(Bundle bundle);
}
