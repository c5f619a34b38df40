/*
 * A view contract for wealth screens that adds nothing to AppBaseView.
 */
package app.wealth.base

import com.lorsatix.sg.syviro.ui.base.AppBaseView

interface WealthContract<V> : AppBaseView<V>
