package constraints

import app.work.store.WorkSpec

/**
 * Listener for changes in Constraint State
 */
fun interface ConstraintStateListener {

    fun onStateChanged(workSpec: WorkSpec, state: ConstraintState)
}
