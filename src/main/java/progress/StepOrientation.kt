package progress

/**
 * The way a step of a flow slides in, as the wealth account application's screens name it.
 */
typealias StepOrientation = orientation.ActivityOrientation
