/*
 * Opens the system content picker for one image and reports the outcome as a DeviceFunctionResult
 * tagged "openDeviceFunction". At construction, the class casts the fragment, reads its
 * DaasLaunchConfig and registers the result launcher. launch stores the caller's callback and then
 * starts the picker. The registered handler passes the chosen Uri and the config's
 * deviceFunctionParams to BridgeUtils.helper.processFile. It maps a null result to
 * FILE_PROCESS_ERROR, an empty one to FILE_SIZE_LIMIT_EXCEEDED and a non-OK result code to
 * ACTION_CANCELLED.
 */
package app.daas.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import com.lorsatix.daas.ui.DaasWebFragment
import daas.DeviceFunctionResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import lc.ErrorCode
import app.bridge2.BridgeUtils

class DeviceFunctionPicker(
    private val activity: ComponentActivity,
    private val fragment: Fragment
) {

    /**
     * Throws ClassCastException unless the fragment is a DaasWebFragment.
     */
    private val webFragment = fragment as DaasWebFragment
    /**
     * Precondition: the fragment's arguments must hold a DaasLaunchConfig under "LAUNCH_CONFIG".
     * Otherwise requireArguments or the !! throws during construction.
     */
    private val launchConfig: DaasLaunchConfig =
            webFragment.requireArguments()
                .getParcelable<DaasLaunchConfig>("LAUNCH_CONFIG")!!

    /**
     * Registration happens in the constructor, so the picker must be built while the fragment is
     * still early in its lifecycle, because AndroidX throws if a fragment registers once started.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Null when the returned Intent carries no data Uri, and processFile is then
                // skipped.
                val uri: Uri? = result.data?.data
                val value = uri?.let {
                    val deviceFunctionParams = launchConfig.deviceFunctionParams
                    BridgeUtils.helper.processFile(activity, it, deviceFunctionParams)
                }

                // An empty result means the file was over the size limit
                val error = if (value == null) {
                    // Covers both a missing Uri and a null return from processFile.
                    ErrorCode.FILE_PROCESS_ERROR.toJson()
                } else if (value.isEmpty()) {
                    ErrorCode.FILE_SIZE_LIMIT_EXCEEDED.toJson()
                } else {
                    null
                }

                callback(DeviceFunctionResult("openDeviceFunction", value, error))
            } else {
                // A cancelled pick yields no file and is reported as cancelled.
                callback(
                    DeviceFunctionResult(
                        "openDeviceFunction", null, ErrorCode.ACTION_CANCELLED.toJson()
                    )
                )
            }
        }


    /**
     * The no-op default means a result arriving without a prior launch is dropped.
     */
    private val defaultCallback: (DeviceFunctionResult) -> Unit = {}
    private var callback = defaultCallback

    /**
     * Only the latest callback is kept, so a second launch before the first returns replaces it.
     */
    fun launch(callback: (DeviceFunctionResult) -> Unit) {
        this.callback = callback
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE); type = "image/*"
            }
        )
    }

}
