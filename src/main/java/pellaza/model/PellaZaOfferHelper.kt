/*
 * Picks the PellaZa offer from the cross-sell response in the app data map and caches it there, so
 * storePellaZaOffer must run first for hasPellaZaOffer to reflect the current response.
 */
package pellaza.model

import app.support.IwUtils
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.crossselloffer.response.CrossCellResponse
import com.lorsatix.sg.syviro.models.crossselloffer.response.Offer

class PellaZaOfferHelper {
    /**
     * Only the first group matching "PELLAZA" case-insensitively counts, so if its offers list is
     * empty the result is null even when a later group matches.
     */
    fun findPellaZaOffer(response: CrossCellResponse?): Offer? =
        response?.offersList?.find { it.offerType.equals("PELLAZA", true) }?.offers?.firstOrNull();

    fun storePellaZaOffer() {
        val offerResponse: CrossCellResponse? =
            MBApplication.getAppData()["crossSellOfferResponse"] as CrossCellResponse?
        val pellaZaOffer = findPellaZaOffer(offerResponse)
        // A null result is stored too, which makes hasPellaZaOffer return false.
        MBApplication.getAppData()["pellaZaOffer"] = pellaZaOffer
    }

    fun isPellaZaAvailable(): Boolean {
        if (IwUtils.isSecurityPromptEnabled())
            return true
        return false
    }

    fun hasPellaZaOffer(): Boolean {
        return MBApplication.getAppData()["pellaZaOffer"] is Offer
    }
}
