package app.wealth.injection

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer

/**
 * Handles request errors by reporting them to the view.
 */
class OetActivationErrorHandler(view: OetActivationView) :
    ErrorConsumer(view)
