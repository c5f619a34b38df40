/*
 * View contract that receives an asset ESG rating response, or a signal with no arguments when the
 * request fails.
 */
package app.portfolio.esg;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.esgrating.response.AssetEsgRatingResponse;

public interface AssetEsgRatingView extends AppView {

    void onDataReceivedForAssetEsgRating(AssetEsgRatingResponse response);

    void onDataErrorForAssetEsgRating();

}
