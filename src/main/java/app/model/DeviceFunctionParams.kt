/*
 * Serializable camera image options: save path, resize ratio and compression quality, with
 * resizing and compression off by default.
 */
package app.model

import java.io.Serializable

data class DeviceFunctionParams(
    var saveCameraImagePath : String = "",
    var imageResizeRatio : Float = 1.0f,
    var imageCompressionQuality : Int = 100,
    var imageResize: Boolean = false,
    var imageCompression:Boolean = false) : Serializable
