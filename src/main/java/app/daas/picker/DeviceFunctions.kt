/*
 * Each public picker passes its function type, intent and callback to launch, which records them
 * and starts the one shared launcher. The launcher's result handler turns the outcome into a
 * DeviceFunctionResult for the recorded callback. Only one request is held at a time, so a second
 * pick before the first returns replaces its callback and function name.
 */
package app.daas.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import daas.DeviceFunctionResult
import lc.ErrorCode
import pelvetia.bridge.ClientCommunicationBridge
import java.io.File

/**
 * The device functions a page calls (openDeviceFunction): a contact, a file, a gallery photo, a
 * camera video or picture. Each answers the page with what was picked (its uri) under the
 * function's name, or the reason nothing was.
 */
class DeviceFunctions(
    private val activity: ComponentActivity,
    private val fragment: Fragment,
    private val bridge: ClientCommunicationBridge
) {
    /**
     * Set by launch and echoed back in every result, whether it succeeds or is cancelled.
     */
    private var function = ""
    /**
     * Does nothing until the first launch.
     */
    private var callback: (DeviceFunctionResult?) -> Unit = {}
    /**
     * Set only by takeCameraPicture. An image capture that writes to EXTRA_OUTPUT returns no data
     * uri, so the result handler falls back on this value.
     */
    private var output: Uri? = null

    /**
     * This is registered on the fragment during construction, so the object must be built while
     * the fragment still allows registering results.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data ?: output
            // The capture was cancelled or failed, so its temp entry is deleted. For the other
            // functions output is null, so nothing is deleted.
            if (result.resultCode != Activity.RESULT_OK) output?.let { activity.contentResolver.delete(it, null, null) }
            // Cleared so a later contact or file pick cannot fall back on an old camera uri.
            output = null
            // RESULT_OK with no data uri and no output, for example, is still reported as
            // ACTION_CANCELLED.
            callback(
                if (result.resultCode == Activity.RESULT_OK && uri != null) DeviceFunctionResult(function, uri.toString(), null)
                else DeviceFunctionResult(function, null, ErrorCode.ACTION_CANCELLED.toJson())
            )
        }

    fun pickContact(callback: (DeviceFunctionResult?) -> Unit) =
        launch(NativeFunctionType.CONTACT, Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), callback)

    fun pickFile(callback: (DeviceFunctionResult?) -> Unit) =
        launch(NativeFunctionType.FILE, Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), callback)

    fun pickPhotoGallery(callback: (DeviceFunctionResult?) -> Unit) =
        launch(NativeFunctionType.PHOTO_GALLERY, Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), callback)

    fun recordCameraVideo(callback: (DeviceFunctionResult?) -> Unit) =
        launch(NativeFunctionType.CAMERA_VIDEO, Intent(MediaStore.ACTION_VIDEO_CAPTURE), callback)

    /**
     * The temp file's FileProvider uri is stored in output while the intent is built, before
     * launch runs. The write grant lets the camera app fill it.
     */
    fun takeCameraPicture(callback: (DeviceFunctionResult?) -> Unit) =
        launch(NativeFunctionType.CAMERA_PICTURE, Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File.createTempFile("camera", ".jpg", activity.cacheDir)).also { output = it })
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), callback)

    private fun launch(type: NativeFunctionType, intent: Intent, callback: (DeviceFunctionResult?) -> Unit) {
        // Function and callback must be set before launching, because the result handler reads
        // both.
        function = type.type
        this.callback = callback
        launcher.launch(intent)
    }
}
