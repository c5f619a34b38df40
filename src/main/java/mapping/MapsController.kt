/*
 * Each request builds a URI and starts an ACTION_VIEW intent from the fragment; when no app can
 * handle it, the failure is only logged.
 */
package mapping

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import geo.LatLng
import logging.Logger

/**
 * Opens what a page asks of the map in the device's map app: directions, locations, a search.
 */
class MapsController(private val activity: ComponentActivity, private val fragment: Fragment) {

    fun showDirections() = open("google.navigation:q=")

    /**
     * The keyword is percent-encoded, so "Raffles Place" becomes q=Raffles%20Place.
     */
    fun searchKeyword(keyword: String) = open("geo:0,0?q=" + Uri.encode(keyword))

    fun showLocations(locations: List<LatLng>) {
        // Only the first location is opened; an empty list opens nothing.
        val first = locations.firstOrNull() ?: return
        open("geo:${first.latitude},${first.longitude}?q=${first.latitude},${first.longitude}")
    }

    private fun open(uri: String) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            Logger.error("No map app for " + uri)
        }
    }
}
