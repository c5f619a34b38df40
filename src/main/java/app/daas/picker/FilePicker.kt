/*
 * Launches the system content picker for caller-given MIME types, with optional multi-select, and
 * delivers a FileResponse to a callback. pick records the types, the derived category, the picker
 * type and the callback, then launchPicker builds and starts the ACTION_GET_CONTENT intent. The
 * result handler registered at construction looks for Uris in a fixed order: a "selectedItems"
 * extra, then ClipData, then the single data Uri. A multi-Uri result is sent as a string array and
 * a single one as a string. A failed or cancelled pick and a launch with no handling app are all
 * reported as ACTION_CANCELLED, while an OK result without any Uri is FILE_NOT_FOUND.
 */
package app.daas.picker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import results.ErrorResponse
import results.FileResponse
import results.SuccessResponse
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import fc.FileCategory
import pickmode.PickerType
import lc.ErrorCode
import mp1.Logger

class FilePicker(
    private val activity: ComponentActivity,
    private val fragment: Fragment
) {
    private val launcher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // May be null even on RESULT_OK, in which case every branch below fails and
                // FILE_NOT_FOUND is sent.
                val data = result.data

                // Samsung multi-select extra
                val selectedItems =
                    data?.extras?.getParcelableArrayList<Uri>("selectedItems")

                val clipData = data?.clipData
                val singleUri = data?.data

                // Order matters: the first non-empty source wins, so a result holding both
                // ClipData and a data Uri is reported from ClipData as an array. For example, one
                // item in ClipData gives a one-element array, not a single string.
                when {
                    // 1️⃣ Samsung multi-select (selectedItems)
                    !selectedItems.isNullOrEmpty() -> {
                        val uriArray = selectedItems.map { it.toString() }.toTypedArray()
                        Logger.tag("DaaS")
                            .d("Samsung gallery URIs = %s", uriArray.joinToString())
                        callback(SuccessResponse(uriArray))
                    }

                    // 2️⃣ Multiple via ClipData
                    clipData != null && clipData.itemCount >= 1 -> {
                        val uriArray = Array(clipData.itemCount) { i ->
                            clipData.getItemAt(i).uri.toString()
                        }
                        Logger.tag("DaaS")
                            .d("file multi uri array! = %s", uriArray.joinToString())
                        callback(SuccessResponse(uriArray))
                    }

                    // 3️⃣ Single selection
                    singleUri != null -> {
                        Logger.tag("DaaS")
                            .d("file single uri! = %s", singleUri)
                        callback(SuccessResponse(singleUri.toString()))
                    }

                    else -> {
                        // Reached when the result is OK but carries no Uri in any of the three
                        // places.
                        callback(
                            ErrorResponse(
                                ErrorCode.FILE_NOT_FOUND,
                                ErrorCode.FILE_NOT_FOUND.msg
                            )
                        )
                    }
                }

            } else {
                // Any result code other than RESULT_OK, including RESULT_CANCELLED.
                callback(
                    ErrorResponse(
                        ErrorCode.ACTION_CANCELLED,
                        ErrorCode.ACTION_CANCELLED.msg
                    )
                )
            }
        }


    private val defaultCallback: (FileResponse) -> Unit = {}
    private var callback = defaultCallback

    private var fileCategory = FileCategory.OTHER
    /**
     * Set by pick before launchPicker reads it. Calling launchPicker without pick would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var fileTypes: Array<String>
    private var pickerType = PickerType.AUTO

    fun pick(
        pickerType: PickerType,
        fileTypes: Array<String>,
        allowMultiple: Boolean,
        callback: (FileResponse) -> Unit,
    ) {
        this.fileTypes = fileTypes
        this.fileCategory = when {
            fileTypes[0] == "image/*" -> FileCategory.IMAGE
            fileTypes[0] == "video/*" -> FileCategory.VIDEO
            else -> FileCategory.OTHER
        }
        this.pickerType = pickerType
        this.callback = callback
        launchPicker(allowMultiple)
    }

    private fun launchPicker(
        allowMultiple: Boolean
    ) {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimeType = if (fileTypes.size == 1) {
                fileTypes[0]
            } else {
                "*/*"
            }
            intent.type = mimeType
            intent.putExtra(Intent.EXTRA_MIME_TYPES, fileTypes)

            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            // Carries the same flag under a second key next to the standard extra.
            intent.putExtra("multi-pick", allowMultiple)

            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Raised when no installed app handles the intent. The callback then gets
            // ACTION_CANCELLED rather than a distinct error.
            Logger.e(e, "Failed to launch picker: %s", e.message)
            callback(
                ErrorResponse(
                    ErrorCode.ACTION_CANCELLED,
                    ErrorCode.ACTION_CANCELLED.msg
                )
            )
        }
    }

}
