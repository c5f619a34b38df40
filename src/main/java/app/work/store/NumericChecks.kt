package app.work.store

import androidx.work.WorkInfo

/**
 * The plain form of a WorkSpec: its id and state only.
 */
data class NumericChecks(val id: String, val state: WorkInfo.State)
