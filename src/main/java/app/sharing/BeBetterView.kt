/*
 * Lists the callbacks a BeBetter screen implements to receive loaded contributions, carbon offsets
 * and statement values, plus errors and the files from receipt download or save.
 */
package app.sharing

import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.response.BeBetterContributionResponse
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse
import com.lorsatix.sg.syviro.ui.base.AppView
import java.io.File

interface BeBetterView : AppView {
    /**
     * The message is nullable, so implementations must cope with a missing text.
     */
    fun onError(errorMessage: String?)

    fun onContributionLoaded(
        response: BeBetterContributionResponse,
        requestTypeName: String
    )

    fun onCarbonOffsetLoaded(
        response: BeBetterCarbonOffsetResponse,
        requestTypeName: String
    )

    fun onExtraValuesLoaded(response: RetrieveManageEstatementResponse)

    /**
     * Both file callbacks take a nullable File.
     */
    fun onReceiptDownloaded(filePath: File?)

    fun onFileSaved(filePath: File?)
}
