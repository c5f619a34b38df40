/*
 * Declares the storage operations on WorkSpec records. It covers counting, lookups by id, name,
 * tag or start time, and inserting, updating and deleting records. It also sets single fields such
 * as state, output, stop reason, start time, enqueue time and override generation. Records are
 * addressed by string id, and only getWorkSpec and getState return nullable results.
 */
package app.work.store

import android.annotation.SuppressLint

@SuppressLint("UnknownNullness")
interface WorkSpecDao {
    fun countAllWorkSpecs(): Int

    fun getEligibleWorkSpecsLimit(schedulerLimit: Int): List<WorkSpec>

    fun getAllWorkSpecs(): List<WorkSpec>

    fun hasUnfinishedWork(): Boolean

    fun getWorkSpec(id: String): WorkSpec?

    fun deleteWorkSpec(id: String)

    fun countEnqueued(): Int

    fun insertWorkSpec(workSpec: WorkSpec)

    fun getOverrideGeneration(id: String): Int

    fun setOverrideGeneration(id: String, overrideGeneration: Int)

    fun markCompleted(id: String)

    fun getScheduledWorkLimited(maxLimit: Int): List<WorkSpec>

    fun getPendingWorkSpecs(): List<WorkSpec>

    /**
     * State here, and Data in the output methods, use full androidx.work package names because
     * this file does not import them.
     */
    fun getState(id: String): androidx.work.WorkInfo.State?

    fun getWorkSpecIdsByName(name: String): List<String>

    fun getRunAttemptCount(id: String): Int

    fun setEnqueueTime(id: String, enqueueTime: Long)

    fun getWorkSpecsStartingAt(startingAt: Long): List<WorkSpec>

    fun updateWorkSpec(workSpec: WorkSpec)

    fun setStopReason(id: String, stopReason: Int)

    fun getStopReason(id: String): Int

    fun setStartTime(id: String, startTime: Long): Int

    fun setState(state: androidx.work.WorkInfo.State, id: String): Int

    fun getIdsByTag(tag: String): List<String>

    fun getWorkSpecInfosByName(name: String): List<WorkSpec.WorkSpecInfo>

    fun getOutputsForId(id: String): List<androidx.work.Data>

    fun setOutput(id: String, output: androidx.work.Data)

    fun getRunningWorkSpecs(): List<WorkSpec>
}
