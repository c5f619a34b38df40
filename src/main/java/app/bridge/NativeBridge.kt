/*
 * Takes JSON-string requests, decodes each with Gson into a model and, for maps, cache, sharing
 * and quick-link calls, logs the call to the current session callback before dispatching on its
 * function name. The requests go to maps, sharing, device pickers, a browser intent or back
 * navigation. init must run before any handler that reaches activity, maps, deviceFunctions,
 * filePicker or resultLauncher, because these lateinit fields throw
 * UninitializedPropertyAccessException until assigned. Quick-link picker results travel back
 * through responseCallback. WebView file-chooser results go through pickFiles and
 * handleFileResponse into the WebView's ValueCallback.
 */
package app.bridge

import app.analytics.daas.NativeFunctionEvent
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.bridge2.BridgeUtils
import app.cache.CacheOperation
import app.cache.EncryptedCache
import callbacks.DaasCallback
import com.lorsatix.daas.models.OpenInBrowserModel
import com.lorsatix.daas.models.ReactFunctionModel
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import com.lorsatix.daas.nativebridge.functions.memorycache.CacheModel
import com.google.gson.Gson
import pelvetia.bridge.ClientCommunicationBridge
import config.LifecycleEvent
import geo.LatLng
import logging.Logger
import mapmodel.GeoLocation
import mapmodel.MapsRequest
import mapping.DirectionType
import mapping.MapsController
import app.daas.picker.DeviceFunctions
import app.daas.picker.FilePicker
import app.daas.picker.NativeFunctionType
import pickmode.PickerType
import daas.DeviceFunctionResult
import results.ErrorResponse
import results.FileResponse
import results.SuccessResponse
import daas.bridge.DaasCore
import daas.bridge.DaasSessionHolder
import sharing.ShareFunction
import sharing.ShareHandler
import status.ResponseStatus

internal class NativeBridge @JvmOverloads internal constructor(
    private val clientCommunicationBridge: ClientCommunicationBridge,
    private val shareHandler: ShareHandler = ShareHandler(),
    private val memoryCache: EncryptedCache = EncryptedCache()
) : NativeFunctionHandler {

    /**
     * Stays null until setLaunchConfig is called; logFunctionCall attaches it to every event, null
     * or not.
     */
    private var launchConfig: DaasLaunchConfig? = null

    /**
     * Starts as the no-op object, so picker results that arrive before setResponseCallback are
     * dropped instead of needing a null check.
     */
    private var responseCallback: (response: DeviceFunctionResult) -> Unit = NoOpResponseCallback
    private lateinit var filePicker: FilePicker
    private lateinit var maps: MapsController

    /**
     * Assigned only by init and also used by handleSharing and goBack.
     */
    private lateinit var activity: ComponentActivity
    private lateinit var deviceFunctions: DeviceFunctions
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun handleMaps(data: String?) {
        // Gson returns null for null or empty input, so such requests end here without logging or
        // dispatch.
        val geolocation = Gson().fromJson(data, MapsRequest::class.java) ?: return
        logFunctionCall(geolocation.type())

        // A type matching no DirectionType falls through silently, because this when has no else
        // branch.
        when (geolocation.type()) {
            DirectionType.DIRECTIONS.type -> maps.showDirections()
            DirectionType.LOCATION_INDICATOR.type -> showLocation(geolocation.data()?.location())
            // A missing data block or keyword becomes an empty search string rather than skipping
            // the search.
            DirectionType.KEYWORD.type -> maps.searchKeyword(geolocation.data()?.keyword() ?: "")
        }
    }

    override fun handleCache(data: String?) {
        val cache = Gson().fromJson(data, CacheModel::class.java) ?: return
        logFunctionCall(cache.function)

        // memory cache requests end in a NullPointerException after reading the payload
        when (cache.function) {
            CacheOperation.GET_CACHE.type -> {
                Logger.debug("called getMemoryCache() function")
                cache.data
                throw NullPointerException()
            }
            CacheOperation.SET_CACHE.type -> {
                Logger.debug("called setMemoryCache() function")
                data?.let {
                    cache.data
                    throw NullPointerException()
                }
            }
            CacheOperation.DELETE_CACHE.type -> {
                Logger.debug("called deleteMemoryCache() function")
                data?.let {
                    cache.data
                    throw NullPointerException()
                }
            }
            else -> {
                Logger.debug("memoryCache unsuccessfully called")
            }
        }
    }

    override fun handleSharing(data: String?) {
        val share = Gson().fromJson(data, ReactFunctionModel::class.java) ?: return
        logFunctionCall(share.function)

        when (share.function) {
            ShareFunction.SHARING.type -> {
                Logger.debug("called getSharing() function")
                // Runs on the activity captured in init, so init must have run first.
                shareHandler.startSharing(activity)
            }
            ShareFunction.DYNAMIC_TEXT.type -> {
                Logger.debug("called getDynamicText() function")
                data?.let {
                    // data is already non-null here, because parsing succeeded. The text comes
                    // from the parsed model, not from the raw string.
                    val text = share.data.text
                    shareHandler.showDynamicText(activity, text)
                }
            }
            else -> {
                Logger.debug("navigateSharing unsuccessfully called")
            }
        }
    }

    override fun handleSupportQuickLink(data: String?) {
        val quickLink = Gson().fromJson(data, ReactFunctionModel::class.java) ?: return
        logFunctionCall(quickLink.function)

        when (quickLink.function) {
            // Each picker answers asynchronously. Its callback goes through sendResponse, which
            // drops null results and forwards the rest to responseCallback.
            NativeFunctionType.CONTACT.type -> deviceFunctions.pickContact { response ->
                sendResponse(response)
            }
            NativeFunctionType.FILE.type -> deviceFunctions.pickFile { response ->
                sendResponse(response)
            }
            NativeFunctionType.PHOTO_GALLERY.type -> deviceFunctions.pickPhotoGallery { response ->
                sendResponse(response)
            }
            NativeFunctionType.CAMERA_VIDEO.type -> deviceFunctions.recordCameraVideo { response ->
                sendResponse(response)
            }
            NativeFunctionType.CAMERA_PICTURE.type -> deviceFunctions.takeCameraPicture { response ->
                sendResponse(response)
            }
            NativeFunctionType.ADD_CUSTOMER_DETAIL.type -> {
                // Passes the raw, unparsed JSON string on, not the decoded model.
                showAddCustomerDetail(data)
            }
            // CUSTOMER_DETAIL and QR_SCANNER are recognised but only logged, so the client gets no
            // response for them.
            NativeFunctionType.CUSTOMER_DETAIL.type -> {
                Logger.debug("CUSTOMER_DETAIL selected ")
            }
            NativeFunctionType.QR_SCANNER.type -> {
                Logger.debug("QR_SCANNER selected")
            }
            else -> {
                Logger.debug("navigateSupportQuickLink unsuccessfully called")
            }
        }
    }

    override fun openInBrowser(data: String?) {
        val customTabData = Gson().fromJson(data, OpenInBrowserModel::class.java) ?: return
        // The launcher is registered in init, so calling this earlier throws for the uninitialised
        // resultLauncher.
        resultLauncher.launch(BridgeUtils.buildCustomTabIntent(customTabData.url))
    }

    private object NoOpResponseCallback : (DeviceFunctionResult) -> Unit {
        override fun invoke(response: DeviceFunctionResult) {
        }
    }

    fun showAddCustomerDetail(data: String?) {
        val bundle = Bundle()
        // The bundle key is the function's type string and the value is the whole request JSON.
        // The session receives it as a COMPLETED lifecycle event.
        bundle.putString(NativeFunctionType.ADD_CUSTOMER_DETAIL.type, data)
        DaasCore.session().send(LifecycleEvent.COMPLETED, bundle)
    }

    fun setLaunchConfig(launchConfig: DaasLaunchConfig?) {
        this.launchConfig = launchConfig
    }

    /**
     * Must be called before any handler. The result launcher is registered here, and AndroidX
     * requires that registration before the fragment reaches STARTED, so this has to run early in
     * the fragment's lifecycle.
     */
    internal fun init(activity: ComponentActivity, fragment: Fragment) {
        filePicker = FilePicker(activity, fragment)
        deviceFunctions =
            DeviceFunctions(activity, fragment, clientCommunicationBridge)
        this.activity = activity
        maps = MapsController(activity, fragment)

        registerResultLauncher(fragment)
    }

    internal fun setResponseCallback(responseCallback: (response: DeviceFunctionResult) -> Unit) {
        this.responseCallback = responseCallback
    }

    internal fun logFunctionCall(functionName: String) {
        val callback: DaasCallback? =
            DaasSessionHolder.currentSession()?.callback()

        // With no current session, or a session without a callback, no event is sent, but
        // launchConfig details are still logged when present.
        callback?.onEvent(NativeFunctionEvent(functionName, launchConfig))
        launchConfig?.let {
            Logger.info("launchConfigCheck = serviceId, " + it.serviceId + " ")
            Logger.info("launchConfigCheck = serviceUrl, " + it.serviceUrl + " ")
            Logger.info("launchConfigCheck = tribe, " + it.tribe + " ")
            Logger.info("launchConfigCheck = domain, " + it.domain + " ")
        }
    }

    internal fun showLocation(geoLocation: GeoLocation?) {
        // A null location does nothing. Otherwise exactly one point is shown.
        geoLocation?.run {
            val location = listOf(LatLng(this.latitude().toDouble(), this.longitude().toDouble()))
            maps.showLocations(location)
        }
    }

    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // fall back to any type when no type or an empty one is requested
        val filetypes =
            if (fileChooserParams?.acceptTypes?.isEmpty() == true) {
                arrayOf("*/*")
            } else if (fileChooserParams?.acceptTypes?.get(0)?.isEmpty() == true) {
                arrayOf("*/*")
            } else {
                fileChooserParams?.acceptTypes
            }

        // A null fileChooserParams leaves filetypes null, so no picker opens.
        filetypes?.let { pickFiles(it, filePathCallback, fileChooserParams) }
    }

    override fun goBack(data: String?) {
        // onBackPressed is posted to the UI thread, so this also works when called from a
        // background thread. The data argument is ignored.
        activity.runOnUiThread {
            activity.onBackPressed()
        }
    }

    fun pickFiles(
        filetypes: Array<String>,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // Multiple selection is enabled only for MODE_OPEN_MULTIPLE. Null params or any other mode
        // pick a single file.
        val isMultiple =
            fileChooserParams != null && fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
        filePicker.pick(PickerType.AUTO, filetypes, isMultiple) { response ->
            handleFileResponse(response, filePathCallback)
        }
    }

    /**
     * Null results are logged and dropped, so responseCallback only ever receives non-null values.
     */
    private fun sendResponse(response: DeviceFunctionResult?) {
        if (response == null) {
            Logger.warn("Response from native function is null")
            return
        }
        responseCallback.invoke(response)
    }

    private fun registerResultLauncher(flutterFragment: Fragment) {
        resultLauncher =
            flutterFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data
                }
            }
    }

    internal fun handleFileResponse(
        response: FileResponse?,
        filePathCallback: ValueCallback<Array<Uri?>?>?
    ) {

        // Only a SUCCESS status takes this branch. A null response answers the chooser with null;
        // any other status goes to the branch that treats it as an ErrorResponse.
        if (response?.status() == ResponseStatus.SUCCESS) {
            with(response) {
                // The payload is either one URI string or an array of values.
                val returnData = (response as SuccessResponse<*>).data()
                var uriArray: Array<Uri?> = emptyArray()
                if (returnData is String) {
                    // A single string becomes a one-element array.
                    uriArray = arrayOf(Uri.parse(returnData))
                } else if (returnData is Array<*>) {
                    // Null elements are dropped and every other element is converted with
                    // toString, so ["a", null, "b"] yields two Uris.
                    uriArray = returnData.mapNotNull { it?.toString() }.map { uri -> Uri.parse(uri) }.toTypedArray()
                }

                // Any other payload type leaves the array empty, and that empty array is still
                // passed to the callback.
                Logger.tag("DaaS").log("returnUri uriArray! = %s", uriArray.joinToString())
                filePathCallback?.onReceiveValue(uriArray)
            }
        } else {
            if (response == null) {
                filePathCallback?.onReceiveValue(null)
                return
            }
            // The cast smart-casts response, so errorCode() is reachable below.
            response as ErrorResponse<*>

            filePathCallback?.let {
                // The error code's name is parsed as a Uri and returned as a single-element array,
                // so the chooser gets a value instead of null.
                val uri: Uri = Uri.parse(response.errorCode()?.name)
                it.onReceiveValue(arrayOf(uri))
            }
        }
    }
}
