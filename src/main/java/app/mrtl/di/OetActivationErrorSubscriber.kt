/*
 * Error consumer that reports failed OET activation calls to the activation status view.
 */
package app.mrtl.di

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer

class OetActivationErrorSubscriber(contractView: OetActivationStatusView) : ErrorConsumer(contractView)
