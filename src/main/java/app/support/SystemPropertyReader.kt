/*
 * Reads an Android system property, first by reflection on the hidden
 * android.os.SystemProperties.get and otherwise by running the getprop shell command. The
 * reflected Method is cached across calls. After the first reflection failure the
 * propertiesUnavailable flag is set, and every later call goes straight to the command.
 */
package app.support

import android.annotation.SuppressLint
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method

object SystemPropertyReader {
    private var propertiesUnavailable = false
    private var getPropMethod: Method? = null

    @SuppressLint("PrivateApi")
    fun getSystemProperty(propName: String, defaultResult: String = ""): String {
        if (!propertiesUnavailable) {
            try {
                if (getPropMethod == null) {
                    getPropMethod = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java, String::class.java)
                }
                // A null return from the reflected call is replaced by defaultResult.
                return getPropMethod!!.invoke(null, propName, defaultResult) as String? ?: defaultResult
            } catch (e: Exception) {
                getPropMethod = null
                propertiesUnavailable = true
            }
        }
        return getPropertyFromCmd(propName, defaultResult)
    }

    private fun getPropertyFromCmd(propName: String, defaultResult: String): String {
        var result = defaultResult
        var process: Process? = null
        try {
            // The default is passed to getprop as a second argument. Only the first output line is
            // read, and on IOException the default is kept. The process is destroyed in finally
            // whether or not reading succeeded.
            process = Runtime.getRuntime().exec("getprop $propName $defaultResult")
            val iStream = process.inputStream
            val reader = BufferedReader(InputStreamReader(iStream))
            result = reader.readLine()
        } catch (e: IOException) {
            // fall back to the default value
        } finally {
            process?.destroy()
        }
        return result
    }
}
