/*
 * Exposes landingPage and entryPoint, and its getter annotations set their JSON key names.
 */
package app.model3

import com.google.gson.annotations.SerializedName

interface NavigationTarget{
    @get:SerializedName("landingPage") val landingPage: String
    @get:SerializedName("entryPoint") val entryPoint: String
}
