/*
 * Converts a picked file into a data URL that a web page can take, and builds JavaScript call
 * strings, Custom Tabs intents, date strings and a status bar tint. processFile turns string
 * parameters into DeviceFunctionParams for toUploadString. toUploadString then picks one of three
 * routes: an oversized image goes through loadScaledBitmap and JPEG compression, a file whose
 * extension is excluded is decoded and re-encoded as JPEG, and any other file passes through
 * uriToDataUrl as raw bytes. No state is kept between calls, so the functions can run in any
 * order.
 */
package app.bridge2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.activity.ComponentActivity
import app.daas.core.ExcludedFileTypes
import app.model.DeviceFunctionParams
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BridgeUtils {
	companion object {
		/**
		 * A JavaScript call of functionName with the map as its one JSON object argument.
		 */
		fun buildScript(map: HashMap<String, String>, functionName: String): String {
			// Gson escapes the map's values, so {"a":"1"} with "cb" gives cb({"a":"1"}).
			return functionName + "(" + Gson().toJson(map) + ")"
		}

		/** The file helpers the pickers call: these functions. */
		val helper get() = this

		/**
		 * A picked file as the page takes it ([toUploadString]), under the launch's device
		 * function parameters (DaasLaunchConfig.deviceFunctionParams).
		 */
		fun processFile(activity: ComponentActivity, uri: Uri, params: HashMap<String, String>): String? =
			toUploadString(activity, uri, DeviceFunctionParams(
				params["saveCameraImagePath"] ?: "",
				params["imageResizeRatio"]?.toFloatOrNull() ?: 1.0f,
				params["imageCompressionQuality"]?.toIntOrNull() ?: 100,
				params["imageResize"].toBoolean(),
				params["imageCompression"].toBoolean()))

		/**
		 * There are three results: null when decoding fails or an exception is thrown, an empty
		 * string when the compressed image is still above maxFileSize, and a data URL otherwise.
		 */
		fun toUploadString(
			activity: ComponentActivity,
			outputFileUri: Uri,
			params: DeviceFunctionParams
		): String? {
			//uri is the selected file
			val sampleUri = outputFileUri
			val sizeFileUpload = FileSizeUtils.getUploadFileSize(activity, sampleUri)
			val maxFileSize =
				FileSizeUtils.getMaxFileSize(activity, sampleUri)
			// Both flags must be true and the file must be over the limit; imageResize true with
			// imageCompression false still takes the else branch.
			if (params.imageResize && params.imageCompression && sizeFileUpload > maxFileSize) {
				val bitmap =
					loadScaledBitmap(activity, sampleUri, params.imageResizeRatio)

				val byteArrayOutputStream = ByteArrayOutputStream()
				// loadScaledBitmap returns null for any open, decode or scale failure, and that
				// null is passed straight on.
				if (bitmap == null) return null
				// Compress the bitmap with the configured quality
				bitmap.compress(
					Bitmap.CompressFormat.JPEG,
					params.imageCompressionQuality,
					byteArrayOutputStream
				)
				val byteArray = byteArrayOutputStream.toByteArray()
				// Size of the compressed image in MB
				val sz = byteArray.size / (1024 * 1024).toFloat()
				// sz is bytes divided by 1,048,576, so 3,145,728 bytes gives 3.0, which is then
				// compared with maxFileSize.
				if (sz <= maxFileSize) {
					val base = Base64.encodeToString(
						byteArray,
						Base64.NO_WRAP
					)
					return "data:image/jpg;charset=utf-8;base64,$base"
				}
				// An empty string, unlike null, marks an image that decoded but stayed above the
				// limit after compression.
				return ""
			} else {
				try {
					val mimeTypeMap = MimeTypeMap.getSingleton()
					// Despite its name, mimeType holds the extension for the resolver's type, for
					// example "png" for "image/png"; an unmapped type ends up as "".
					val mimeType = mimeTypeMap.getExtensionFromMimeType(
						activity.contentResolver.getType(sampleUri)
					)
					val extension = mimeType ?: ""
					val unsupportedExtensions = ExcludedFileTypes.excludedExtensions
					// Extensions in the excluded set are re-encoded as JPEG at quality 100 instead
					// of being passed on as their own bytes.
					if (unsupportedExtensions.contains(extension)) {
						// image here is converted to jpg by compressFormat.JPEG
						val image = if (Build.VERSION.SDK_INT < 28) {
							// ImageDecoder exists only from API 28, so older releases decode
							// through MediaStore.
							MediaStore.Images.Media.getBitmap(
								activity.contentResolver,
								sampleUri
							)
						} else {
							val source = ImageDecoder.createSource(
								activity.contentResolver,
								sampleUri
							)
							ImageDecoder.decodeBitmap(source)
						}
						return "data:image/jpg;charset=utf-8;base64, " + bitmapToBase64(
							image
						)
					} else {
						return uriToDataUrl(activity, sampleUri)
					}
				} catch (e: Exception) {
					// Any failure in this branch, decoding included, becomes null.
					return null
				}
			}
		}
		/**
		 * Reads every byte behind the uri, Base64-encodes them without line breaks and prefixes
		 * the resolver's MIME type. A missing file, a null stream, a read error or any other
		 * exception gives null.
		 */
		@JvmStatic
		fun uriToDataUrl(context: Context, uri: Uri): String? {
			// read the content behind the uri and encode it as a data url
			try {
				var inputStream: InputStream? = null
				val contentResolver = context.contentResolver
				try {
					// If opening fails, the result is null rather than a data URL with an empty
					// payload.
					inputStream = contentResolver.openInputStream(uri)
				} catch (e: FileNotFoundException) {
					Timber.tag("DaaS").d(e.message)
					return null
				}
				val buff = ByteArray(1024)
				val baos = ByteArrayOutputStream()
				try {
					if (inputStream != null) {
						var count: Int
						// read returns -1 at the end of the stream, and writing only count bytes
						// keeps stale buffer data out of the last chunk.
						while (inputStream.read(buff).also { count = it } != -1) {
							baos.write(buff, 0, count)
						}
					} else {
						Timber.tag("DaaS").d("inputStream is null")
						return null
					}
				} catch (e: IOException) {
					Timber.tag("DaaS").d(e.message)
					return null
				} finally {
					// The finally block closes the stream on the early returns inside the try as
					// well.
					inputStream?.close()
				}
				val download = Base64.encodeToString(
					baos.toByteArray(),
					Base64.NO_WRAP
				)
				baos.flush()
				baos.close()
				val mimeType = getMimeType(context, uri)
				val dataUri =
					"data:$mimeType;charset=utf-8;base64, $download"
				Timber.tag("DaaS").d("file converted! = %s", dataUri)
				return dataUri
			} catch (e: Exception) {
				Timber.tag("DaaS").d(e.message)
				return null
			}
		}
		@JvmStatic
		fun getMimeType(context: Context, uri: Uri): String? {
			return context.contentResolver.getType(uri)
		}
		/**
		 * NO_WRAP keeps the output on one line so it fits in a data URL; the caller adds the
		 * "data:" prefix.
		 */
		@JvmStatic
		fun bitmapToBase64(image: Bitmap): String? {
			val byteArrayOutputStream = ByteArrayOutputStream()
			image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
			val byteArray = byteArrayOutputStream.toByteArray()
			val base64 = Base64.encodeToString(byteArray, Base64.NO_WRAP)
			Timber.d("Image Log:%s", base64)
			return base64
		}
		/**
		 * The rotation matrix changes the bounds, so 4000x3000 turned 90 degrees becomes
		 * 3000x4000; the true argument enables filtering.
		 */
		@JvmStatic
		fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
			val matrix = Matrix()
			matrix.postRotate(degrees.toFloat())
			return Bitmap.createBitmap(
				bitmap,
				0,
				0,
				bitmap.width,
				bitmap.height,
				matrix,
				true
			)
		}
		/**
		 * Maps the EXIF orientation tag to clockwise degrees, and mirrored orientations, a missing
		 * tag or any exception give 0. Below API 24 uri.path is read as a filesystem path, because
		 * ExifInterface takes an InputStream only from API 24.
		 */
		@JvmStatic
		fun getExifRotation(context: Context, imageUri: Uri): Int {
			try {
				// Check Android version for compatibility
				val exif: ExifInterface? = if (Build.VERSION.SDK_INT < 24) {
					val realPath = imageUri.path
					realPath?.let { ExifInterface(it) }
				} else {
					// Use input stream for API 24+
					context.contentResolver.openInputStream(imageUri).use { input ->
						input?.let { ExifInterface(it) }
					}
				}
				exif?.let {
					val orientation =
						exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

					// Table with rotation degrees for each orientation
					return when (orientation) {
						ExifInterface.ORIENTATION_ROTATE_90 -> 90
						ExifInterface.ORIENTATION_ROTATE_180 -> 180
						ExifInterface.ORIENTATION_ROTATE_270 -> 270
						else -> 0
					}
				}
			} catch (e: Exception) {
				Timber.tag("DaaS").d(e.message)
			}
			return 0
		}
		/**
		 * Decodes the full image, rotates it upright, then scales both sides by ratio, with null
		 * counting as 1. For example, 4000x3000 tagged 90 degrees with ratio 0.5 becomes 3000x4000
		 * and then 1500x2000. getExifRotation opens its own stream because decodeStream has used
		 * up this one. A ratio that truncates a side to 0 makes createScaledBitmap throw, which
		 * ends as null in the catch.
		 */
		@JvmStatic
		fun loadScaledBitmap(
			context: Context,
			imageUri: Uri,
			ratio: Float?
		): Bitmap? {
			try {
				// get image source using ContentResolver
				val inputStream =
					context.contentResolver.openInputStream(imageUri)
				inputStream.use { stream ->
					if (stream == null) return null
					var bitmap = BitmapFactory.decodeStream(stream)
					if (bitmap == null) return null
					// Get EXIF information and rotate, if needed
					val rotationNeeded = getExifRotation(context, imageUri)
					if (rotationNeeded != 0) {
						bitmap = rotateBitmap(bitmap, rotationNeeded)
					}
					val scaledWidth = (bitmap.width * (ratio ?: 1F)).toInt()
					val scaledHeight =
						(bitmap.height * (ratio ?: 1F)).toInt()
					return Bitmap.createScaledBitmap(
						bitmap,
						scaledWidth,
						scaledHeight,
						true
					)
				}
			} catch (e: Exception) {
				Timber.tag("DaaS").d(e.message)
				return null
			}
		}
		/**
		 * A url with no "http" anywhere in it goes to URLUtil.guessUrl, which adds a scheme. The
		 * color -1, which is opaque white as ARGB, is the value that leaves the default colors
		 * unchanged.
		 */
		fun buildCustomTabIntent(
			url: String,
			color: Int = -1,//white
			isChromeAvailable: Boolean = false
		): Intent {
			// Handle cases where the url has a missing scheme without reconstructing the whole URL
			val myUrl: String = if (!url.contains("http")) {
				URLUtil.guessUrl(url)
			} else {
				url
			}

			val uri = Uri.parse(myUrl)
			val builder = CustomTabsIntent.Builder()
			builder.setShareState(2)
			if (color != -1) {
				val params: CustomTabColorSchemeParams =
					CustomTabColorSchemeParams.Builder()
						.setToolbarColor(color)
						.setNavigationBarColor(color)
						.build()
				builder.setDefaultColorSchemeParams(params)
			}
			val customTabsIntent = builder.build()
			customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			customTabsIntent.intent.data = uri
			// This pins the intent to the Chrome package; isPackageEnabled can check whether that
			// package is installed and enabled.
			if (isChromeAvailable) {
				customTabsIntent.intent.setPackage("com.android.chrome")
			}
			return customTabsIntent.intent
		}
		/**
		 * An app that is not installed raises NameNotFoundException, which gives false.
		 */
		fun isPackageEnabled(context: Context, package_name: String): Boolean {
			return try {
				val pm = context.packageManager
				pm.getApplicationInfo(package_name, 0).enabled
			} catch (e: PackageManager.NameNotFoundException) {
				false
			}
		}
		/**
		 * Builds a new formatter on every call, so no SimpleDateFormat instance, which is not
		 * thread-safe, is shared.
		 */
		@JvmStatic
		fun formatDate(dateFormatConst: String, rawDate: Date): String {
			val format = createDateFormat(dateFormatConst)
			return format.format(rawDate)
		}
		@JvmStatic
		fun createDateFormat(dateFormatStr: String): SimpleDateFormat {
			// With Locale.ENGLISH, month and day names come out in English whatever the device
			// locale is.
			return SimpleDateFormat(dateFormatStr, Locale.ENGLISH)
		}
		fun tintStatusBar(activity: ComponentActivity, color: Int) {
			activity.window.statusBarColor = color
		}
		@JvmStatic
		fun buildJsCall(paramsAsString: String, renderingString: String): String {
			return "$renderingString($paramsAsString)"
		}
		/**
		 * Values containing "{" are parsed and embedded as JSON, and all other values become
		 * strings. For example, x="{\"y\":1}" and z="hi" give render({"x":{"y":1},"z":"hi"}).
		 */
		@JvmStatic
		fun buildJsCallFromMap(
			params: HashMap<String, String>,
			renderingString: String
		): String {
			val gson = Gson()
			val bodyObj = JsonObject()
			for ((key, value) in params) {
				if (value.contains("{")) {
					val parsedValue = JsonParser().parse(value)
					bodyObj.add(key, parsedValue)
				} else {
					bodyObj.addProperty(key, value)
				}
			}
			return "$renderingString(${gson.toJson(bodyObj)})"
		}
	}
}
