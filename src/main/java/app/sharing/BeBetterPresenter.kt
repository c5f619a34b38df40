/*
 * Defines the operations a presenter must offer to a screen whose view type V implements
 * BeBetterView. These are loading contributions and carbon offsets from request objects, loading
 * extra statement values, sharing a receipt layout to a chosen social media target, and
 * refreshing. BeBetterView declares a matching callback for each load and for receipt files.
 */
package app.sharing

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.request.BeBetterCarbonOffsetRequest
import com.lorsatix.sg.syviro.models.dashboard.bebetter.request.BeBetterContributionRequest
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse
import com.lorsatix.sg.syviro.ui.base.BasePresenter
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.ShareOnSocialMediaType

interface BeBetterPresenter<V : BeBetterView> : BasePresenter<V> {

    fun loadContributions(context: Context, request: BeBetterContributionRequest)

    fun loadCarbonOffsets(request: BeBetterCarbonOffsetRequest)

    fun addExtraValues(response: RetrieveManageEstatementResponse)

    fun dismissLoader()

    fun getTabCount(): Int

    fun shareReceipt(
        mContext: Context,
        shareReceiptView: ConstraintLayout,
        shareOnSocialMediaType: ShareOnSocialMediaType
    )

    fun refreshData()
}
