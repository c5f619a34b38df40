package app.constraints

import androidx.work.Logger
import androidx.work.p_2

import futures.SettableValue

public val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Both helpers complete the future with a fixed value and return the result of set.
 */
public fun SettableValue<p_2.a_2>.setFailed(): Boolean {
    return set(p_2.a_2.a())
}

public fun SettableValue<p_2.a_2>.setRetry(): Boolean {
    return set(p_2.a_2.b())
}
