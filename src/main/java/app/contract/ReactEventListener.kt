/*
 * Declares another view contract: AppBaseView specialized with Any.
 */
package app.contract

import com.lorsatix.sg.syviro.ui.base.AppBaseView

interface ReactEventListener : AppBaseView<Any>
