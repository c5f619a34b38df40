/*
 * Presenter for a BeBetterView that loads contribution and carbon-offset data, fetches e-statement
 * accounts and saves a rendered view as a PNG for sharing. Repository Rx results reach the view
 * through BaseResponseConsumer and ErrorConsumer pairs, each registered with addDisposable. The
 * contribution and carbon-offset error paths still hand the view an empty response, so its screens
 * get a result either way. shareReceipt writes the image through MediaStore on Android Q and above
 * or straight into a public directory before that, keeps the file in imageFile, and after a media
 * scan reports it through onFileSaved or onReceiptDownloaded, chosen by share type.
 */
package app.sharing

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.constraintlayout.widget.ConstraintLayout
import app.api2.ApiDelegate
import app.syviro.util.SyviroUtils
import app.funds.FundsActionHandler
import app.logging.Logger
import app.res.DrawableIds
import app.util.lists.CollectionUtils
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.javaui.test.ActivityHelper
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.request.BeBetterCarbonOffsetRequest
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.request.BeBetterContributionRequest
import com.lorsatix.sg.syviro.models.dashboard.bebetter.response.BeBetterContributionResponse
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.RetrieveManageEstatementRequest
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.inneraccountclass.Accounts
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.ContributionRequestType
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.ShareOnSocialMediaType
import com.lorsatix.sg.solvaza.SolvaZaProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Date

class ReceiptSharePresenter(baseRepository: ApiDelegate) : AppBasePresenter<BeBetterView>(),
    BeBetterPresenter<BeBetterView> {
    /**
     * Subdirectory of public external storage used only on the pre-Q save path; the Q-and-above
     * path saves to Pictures instead.
     */
    private val folderName: String = "ExampleBank"
    private val altBrandFilePrefix: String = "SAMPLEBANK_DIGITAL_RECEIPT_"
    private val mainBrandFilePrefix: String = "EXAMPLEBANK_DIGITAL_RECEIPT_"
    private val giveBetterFilePrefix: String = "IMAGE_GIVE_BETTER_SHARE_"

    /**
     * Must be assigned from outside before dismissLoader runs with e-docs enabled; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var iwProvider: SolvaZaProvider
    lateinit var webHelper: FundsActionHandler
    /**
     * Set by shareReceipt on both save paths and read later by onMediaScanned, which reports
     * whatever file this holds at that moment.
     */
    lateinit var imageFile: File

    init {
        this.baseRepository = baseRepository
    }

    /**
     * Evaluated on every access: one brand value gets altBrandFilePrefix and every other brand
     * gets mainBrandFilePrefix.
     */
    private val filePrefix: String
        get() = if (ActivityHelper.getBrand() == ActivityHelper.Brand.POSB) altBrandFilePrefix else mainBrandFilePrefix

    /**
     * Resolves a content Uri to a filesystem path by reading the MediaStore DATA column of the
     * first row. If the query gives no cursor, it falls back to the Uri's own path; the string
     * concatenation turns a null path into the text null. The cursor is closed in finally, even
     * when reading throws.
     */
    private fun getPathFromUri(context: Context, contentUri: Uri): String {
        val cursor = context.contentResolver.query(contentUri, null, null, null, null) ?: return "" + contentUri.path
        try {
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val realPath: String = cursor.getString(index)
            return realPath
        } finally {
            cursor.close()
        }
    }

    /**
     * On success the view receives the response tagged with the request's type, so it can tell
     * which contribution query answered; failures go to ContributionErrorConsumer.
     */
    override fun loadContributions(context: Context, request: BeBetterContributionRequest) {
        addDisposable(
            baseRepository.submitBeBetterContribution(request).subscribe(
                object : BaseResponseConsumer<BeBetterContributionResponse>(true, view) {
                    @Throws(Exception::class)
                    override fun process(response: BeBetterContributionResponse) {
                        this@ReceiptSharePresenter.view?.onContributionLoaded(response, request.getRequestType())
                    }
                },
                ContributionErrorConsumer(request, context, this, view)
            )
        )
    }

    /**
     * Keeps the request and context so the error path can react according to the request type.
     */
    private class ContributionErrorConsumer(
        private val request: BeBetterContributionRequest,
        private val context: Context,
        private val presenter: ReceiptSharePresenter,
        errorView: BeBetterView?
    ) : ErrorConsumer(errorView) {

        /**
         * Hands the throwable to the base accept handling, then shows its message through the
         * view's onError.
         */
        override fun failed(throwable: Throwable) {
            super.accept(throwable)
            presenter.view.onError(throwable.message)
        }

        /**
         * Ends by delivering an empty BeBetterContributionResponse with the original request type,
         * so the view proceeds as it would with a loaded result.
         */
        override fun handleException(throwable: Throwable) {
            val requestType = request.getRequestType()
            // valueOf needs requestType to be exactly the name of a ContributionRequestType
            // constant; any other string throws IllegalArgumentException.
            if (ContributionRequestType.valueOf(requestType) == ContributionRequestType.GIVEBETTER_ALL_CONTRIBUTIONS) {
                // For the all-contributions request, the balance stored in the bebetter_prompt
                // preferences is overwritten with the marker string Error; apply writes it
                // asynchronously.
                val editor = context.getSharedPreferences("bebetter_prompt", Context.MODE_PRIVATE).edit()
                editor.putString("GIVE_BETTER_CONTRIBUTION_BALANCE", "Error")
                editor.apply()
            }
            presenter.view.onContributionLoaded(
                BeBetterContributionResponse(), request.getRequestType()
            )
        }

    }

    /**
     * Same success and error shape as loadContributions, with the error consumer written inline:
     * failures show the message, and handled exceptions give the view an empty carbon-offset
     * response carrying the original request type.
     */
    override fun loadCarbonOffsets(request: BeBetterCarbonOffsetRequest) {
        addDisposable(
            baseRepository.submitCarbonOffset(request).subscribe(
                object : BaseResponseConsumer<BeBetterCarbonOffsetResponse>(true, view) {
                    @Throws(Exception::class)
                    override fun process(response: BeBetterCarbonOffsetResponse) {
                        this@ReceiptSharePresenter.view?.onCarbonOffsetLoaded(response, request.getRequestType())
                    }
                }, object : ErrorConsumer(view) {
                    override fun failed(throwable: Throwable) {
                        super.accept(throwable)
                        this@ReceiptSharePresenter.view.onError(throwable.message)
                    }

                    override fun handleException(throwable: Throwable) {
                        this@ReceiptSharePresenter.view.onCarbonOffsetLoaded(
                            BeBetterCarbonOffsetResponse(), request.getRequestType()
                        )
                    }
                })
        )
    }

    override fun addExtraValues(response: RetrieveManageEstatementResponse) {
        // Appends disabled placeholder entries for the wealth management statement and e-advices
        if (SyviroUtils.isSolvazaBrand()) {
            val accounts = response.getAccounts()
            // Copies the response's array into a mutable list so the two placeholders can be
            // appended; the response gets a new array later rather than a changed one.
            val accountList: MutableList<Accounts> = ArrayList<Accounts>(CollectionUtils.listOf(*accounts))
            // First placeholder: ACCOUNT_TYPE Temp, titled as the wealth management statement and
            // marked DISABLED Y, with most text fields set to empty strings.
            val tempAccounts = Accounts()
            tempAccounts.setACCOUNT_TYPE("Temp")
            tempAccounts.setENTITY_NAME1("")
            tempAccounts.setENTITY_NAME2("")
            tempAccounts.setENTITY_NAME3("")
            tempAccounts.setPRODUCT_CODE("0021")
            tempAccounts.setADDRESS_LINE0("")
            tempAccounts.setADDRESS_LINE1("")
            tempAccounts.setADDRESS_LINE2("")
            tempAccounts.setADDRESS_LINE3("")
            tempAccounts.setADDRESS_LINE4("")
            tempAccounts.setADDRESS_LINE5("")
            tempAccounts.setADDRESS_LINE6("")
            tempAccounts.setADDRESS_LINE7("")
            tempAccounts.setADDRESS_LINE8("")
            tempAccounts.setJOINT_INDICATOR("0")
            tempAccounts.setSUB_PRODUCT_CODE("01")
            tempAccounts.setCIN_ENROLL_IND("Y")
            tempAccounts.setACCOUNT_NUMBER("")
            tempAccounts.setACCOUNT_DESCRIPTION("")
            tempAccounts.setENTITY_NUMBER("")
            tempAccounts.setREASON_DESCRIPTION("")
            tempAccounts.setADDRESS_TYPE("HOM")
            tempAccounts.setADDRESS_INDICATOR("2")
            tempAccounts.setADDRESS_CIN_SUFFIX("00")
            tempAccounts.setADDRESS_CIN("S0000000X")
            tempAccounts.setFORMATTED_ACCOUNT_NUMBER("")
            // Non-breaking spaces keep the title's words together when the text wraps.
            tempAccounts.setTITLE("Wealth\u00a0Management\u00a0Statement")
            tempAccounts.setENROLL_IND("Y")
            tempAccounts.setDISABLED("Y")

            // The second placeholder differs from the first only in ACCOUNT_TYPE TempEAD and its
            // title.
            val tempEADAccounts = Accounts()
            tempEADAccounts.setACCOUNT_TYPE("TempEAD")
            tempEADAccounts.setENTITY_NAME1("")
            tempEADAccounts.setENTITY_NAME2("")
            tempEADAccounts.setENTITY_NAME3("")
            tempEADAccounts.setPRODUCT_CODE("0021")
            tempEADAccounts.setADDRESS_LINE0("")
            tempEADAccounts.setADDRESS_LINE1("")
            tempEADAccounts.setADDRESS_LINE2("")
            tempEADAccounts.setADDRESS_LINE3("")
            tempEADAccounts.setADDRESS_LINE4("")
            tempEADAccounts.setADDRESS_LINE5("")
            tempEADAccounts.setADDRESS_LINE6("")
            tempEADAccounts.setADDRESS_LINE7("")
            tempEADAccounts.setADDRESS_LINE8("")
            tempEADAccounts.setJOINT_INDICATOR("0")
            tempEADAccounts.setSUB_PRODUCT_CODE("01")
            tempEADAccounts.setCIN_ENROLL_IND("Y")
            tempEADAccounts.setACCOUNT_NUMBER("")
            tempEADAccounts.setACCOUNT_DESCRIPTION("")
            tempEADAccounts.setENTITY_NUMBER("")
            tempEADAccounts.setREASON_DESCRIPTION("")
            tempEADAccounts.setADDRESS_TYPE("HOM")
            tempEADAccounts.setADDRESS_INDICATOR("2")
            tempEADAccounts.setADDRESS_CIN_SUFFIX("00")
            tempEADAccounts.setADDRESS_CIN("S0000000X")
            tempEADAccounts.setFORMATTED_ACCOUNT_NUMBER("")
            tempEADAccounts.setTITLE("Wealth\u00a0Management\u00a0eAdvices")
            tempEADAccounts.setENROLL_IND("Y")
            tempEADAccounts.setDISABLED("Y")
            // Appended after the server's accounts, so three returned accounts become five, with
            // the placeholders at indices 3 and 4.
            accountList.add(tempAccounts)
            accountList.add(tempEADAccounts)
            response.setAccounts(accountList.toTypedArray())
        }
        // Reached for every brand; only the solvaZa brand gets the extra entries.
        view.onExtraValuesLoaded(response)
    }

    /**
     * Overrides only failed and forwards to the base accept; unlike the other error paths, it
     * calls no view method.
     */
    private class EstatementErrorConsumer(detailParaView: BeBetterView?) : ErrorConsumer(detailParaView) {

        override fun failed(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    /**
     * With e-docs enabled, opens the provider's Manage screen by casting the view to Context, so
     * the view must be a Context in that case. Otherwise it retrieves e-statements and passes them
     * through addExtraValues, which ends in view.onExtraValuesLoaded.
     */
    override fun dismissLoader() {
        if (SyviroUtils.isEDocsEnabled()) {
            iwProvider.openScreen(view as Context, "Manage")
        } else {
            addDisposable(
                baseRepository.retrieveManageEStatement(RetrieveManageEstatementRequest()).subscribe(
                    object : BaseResponseConsumer<RetrieveManageEstatementResponse>(true, view) {
                        @Throws(Exception::class)
                        override fun process(response: RetrieveManageEstatementResponse) {
                            response.getDetails()
                            addExtraValues(response)
                        }
                    },
                    EstatementErrorConsumer(view)
                )
            )
        }
    }

    /**
     * Returns a brand logo drawable id rather than a count: each listed brand maps to its own
     * logo, and any brand not listed shares the logo of the second branch.
     */
    override fun getTabCount(): Int {
        return when (ActivityHelper.getBrand()) {
            ActivityHelper.Brand.GOLD -> DrawableIds.ic_logo_inverse
            ActivityHelper.Brand.DBS -> DrawableIds.ic_dbs_logo
            ActivityHelper.Brand.POSB -> DrawableIds.ic_posb_logo
            else -> DrawableIds.ic_dbs_logo
        }
    }


    /**
     * Renders shareReceiptView into a PNG, saves it and reports the file to the view after a media
     * scan; any exception instead reports null through the callback that matches the share type.
     */
    override fun shareReceipt(mContext: Context, shareReceiptView: ConstraintLayout, shareOnSocialMediaType: ShareOnSocialMediaType) {
        var outputStream: OutputStream? = null
        try {
            // The name is a prefix, then a 14-digit yyyyMMddHHmmss timestamp (to the second), then
            // .png; digital receipts use the brand prefix and contributions use the give-better
            // prefix.
            val fileName = when (shareOnSocialMediaType) {
                ShareOnSocialMediaType.SHARE_DIGITAL_RECEIPT ->
                    filePrefix + SyviroUtils.formatDate("yyyyMMddHHmmss", Date()) + ".png"

                ShareOnSocialMediaType.SHARE_CONTRIBUTION ->
                    giveBetterFilePrefix + SyviroUtils.formatDate("yyyyMMddHHmmss", Date()) + ".png"
            }
            var bitmap: Bitmap

            // On Q and above, draws the view into a new bitmap at its current size and saves
            // through MediaStore into Pictures. A view not yet laid out has width or height 0,
            // which makes createBitmap throw, and control lands in the catch block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bitmap = Bitmap.createBitmap(
                    shareReceiptView.width,
                    shareReceiptView.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                shareReceiptView.draw(canvas)
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val resolver = mContext.contentResolver
                // insert can return null; the !! turns that into a NullPointerException, which the
                // catch block handles.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!

                outputStream = resolver.openOutputStream(uri)

                // imageFile comes from the inserted row's DATA column, so the scan and the view
                // callbacks have a File on both paths.
                val path = getPathFromUri(mContext, uri)
                imageFile = File(path)
            } else {
                // Before Q, the drawing cache supplies the bitmap; if it is null, the method
                // returns without any view callback.
                shareReceiptView.isDrawingCacheEnabled = true
                bitmap = shareReceiptView.drawingCache ?: return

                // Writes straight into a folderName directory of public external storage, creating
                // it first if needed.
                val dir = Environment.getExternalStoragePublicDirectory(folderName)
                dir.mkdirs()
                imageFile = File(dir, fileName)
                outputStream = FileOutputStream(imageFile)
            }

            // PNG is lossless, so the quality value 100 has no effect. The stream is flushed and
            // closed before the scan, so the scanner sees the complete file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)
            outputStream.flush()
            outputStream.close()

            // The scan's completion callback delivers the saved file; its path and uri are passed
            // along but not read.
            MediaScannerConnection.scanFile(
                mContext, arrayOf<String>(imageFile.getAbsolutePath()),
                null
            ) { path, uri -> onMediaScanned(shareOnSocialMediaType, this, path, uri) }

        } catch (e: Exception) {
            // Closes the stream if it was opened and ignores any failure in closing, then logs the
            // error and reports null.
            try {
                outputStream?.close()
            } catch (ignored: Exception) {
            }
            Logger.logger.e(e)
            when (shareOnSocialMediaType) {
                ShareOnSocialMediaType.SHARE_DIGITAL_RECEIPT -> {
                    view?.onFileSaved(null)
                }
                ShareOnSocialMediaType.SHARE_CONTRIBUTION -> {
                    view?.onReceiptDownloaded(null)
                }
            }
        }
    }

    /**
     * Reports presenter.imageFile, the field shareReceipt last set, rather than the scanned path,
     * and chooses onFileSaved or onReceiptDownloaded by share type, just as the catch block does.
     */
    private fun onMediaScanned(
        shareOnSocialMediaType: ShareOnSocialMediaType,
        presenter: ReceiptSharePresenter,
        path: String?,
        uri: Uri?
    ) {
        when (shareOnSocialMediaType) {
            ShareOnSocialMediaType.SHARE_DIGITAL_RECEIPT -> {
                presenter.view.onFileSaved(presenter.imageFile)
            }
            ShareOnSocialMediaType.SHARE_CONTRIBUTION -> {
                presenter.view.onReceiptDownloaded(presenter.imageFile)
            }
        }

    }


    /**
     * Delegates to getMyAccounts, inherited from the base presenter.
     */
    override fun refreshData() {
        getMyAccounts()
    }

}
