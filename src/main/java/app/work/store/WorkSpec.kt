package app.work.store

import androidx.work.WorkInfo

/**
 * One stored unit of work: its id and the state it is in.
 */
data class WorkSpec(val id: String, var state: WorkInfo.State) {

    /**
     * What a look-up by unique work name returns for each work spec of that name.
     */
    class WorkSpecInfo
}
