/*
 * Receives the finished SplashResponse that SplashResponseParser builds, whether from server data
 * or from bundled defaults.
 */
package api.model

import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse

interface SplashOffloadCallback {
    fun onSplashResponse(splashResponse: SplashResponse)
}
