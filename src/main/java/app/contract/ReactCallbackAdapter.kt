/*
 * Makes one class both an AppBasePresenter on Any and a ReactCallback.
 */
package app.contract

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter

class ReactCallbackAdapter : AppBasePresenter<Any>(), ReactCallback
