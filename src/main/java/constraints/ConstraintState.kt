package constraints

/**
 * Represents the state of a constraint.
 */
sealed class ConstraintState {

    object ConstraintsMet : ConstraintState()

    data class ConstraintsNotMet(val reason: Int) : ConstraintState()
}
