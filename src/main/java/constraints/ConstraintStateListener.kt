package constraints

import androidx.work.impl.model.WorkSpec

/**
 * Listener for changes in Constraint State
 */
fun interface ConstraintStateListener {

    fun onStateChanged(workSpec: WorkSpec, state: ConstraintState)
}
