/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value to that
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DashboardReactActivityObserverAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any other Observer that is also a FunctionAdapter is equal when its delegate equals this
        // one's.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
