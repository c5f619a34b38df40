package oiptracking

/**
 * The wealth account application's link opener under the package its web screens import.
 */
typealias OipTracker = tracking.OipTracker
